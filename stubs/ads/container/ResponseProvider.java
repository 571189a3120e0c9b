package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class ResponseProvider {
    public ResponseProvider(Object a, Object b) {}
}
