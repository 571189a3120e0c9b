package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class ListenerSignalAdapter {
    public ListenerSignalAdapter(Object a) {}
}
