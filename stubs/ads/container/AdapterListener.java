package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class AdapterListener {
    public AdapterListener(Object a) {}
}
