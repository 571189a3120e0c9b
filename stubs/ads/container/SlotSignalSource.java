package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class SlotSignalSource {
    public SlotSignalSource(Object a, Object b, Object c) {}
}
