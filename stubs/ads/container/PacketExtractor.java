package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class PacketExtractor implements ads.container.StreamExtractor {
    public PacketExtractor(Object a, Object b, Object c) {}
}
