package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class ResponseHelper {
    public ResponseHelper(Object a, Object b, Object c) {}
}
