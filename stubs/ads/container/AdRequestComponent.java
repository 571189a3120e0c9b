package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class AdRequestComponent implements ads.container.AdRequest {
    public AdRequestComponent(Object a, Object b, Object c, Object d, Object e) {}
}
