package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent3. */
public class SignalCollector {
    public SignalCollector(Object a) {}
}
