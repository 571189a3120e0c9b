package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class RenderCallback {
    public Object cancel() { return null; }
}
