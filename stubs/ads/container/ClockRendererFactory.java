package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ClockRendererFactory {
    public ClockRendererFactory(Object a, Object b) {}
}
