package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class KeyEntryFactory {
    public KeyEntryFactory(Object a, Object b, Object c) {}
}
