package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class JavascriptSession implements ads.container.JavascriptEngine {
    public ads.container.JavascriptHost engine;
    public java.util.HashSet handlers;
}
