package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent2. */
public class ValueProvider {
    public Object get() { return null; }
}
