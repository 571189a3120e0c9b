package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class AdSessionComponent implements ads.container.AdSession {
    public AdSessionComponent(Object a, Object b, Object c, Object d, Object e) {}
}
