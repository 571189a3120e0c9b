package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class JavascriptHost {
    public Object removeHandler(Object a, Object b) { return null; }
}
