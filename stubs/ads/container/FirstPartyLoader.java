package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class FirstPartyLoader {
    public FirstPartyLoader(Object a, Object b) {}
}
