package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class RendererException extends Exception {
    public RendererException(Object a, Object b) {}
}
