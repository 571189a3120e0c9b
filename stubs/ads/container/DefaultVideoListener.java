package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class DefaultVideoListener implements ads.container.VideoListener {
    public DefaultVideoListener(Object a, Object b) {}
}
