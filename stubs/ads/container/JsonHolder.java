package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class JsonHolder {
    public JsonHolder(Object a) {}
}
