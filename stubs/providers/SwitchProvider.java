package providers;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class SwitchProvider {
    public SwitchProvider(Object a, Object b) {}
}
