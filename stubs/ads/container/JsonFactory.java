package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class JsonFactory {
    public JsonFactory(Object a) {}
    public JsonFactory(Object a, Object b) {}
    public JsonFactory(Object a, Object b, Object c) {}
}
