package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ContainerExtractor implements ads.container.StreamExtractor {
    public ContainerExtractor(Object a, Object b) {}
}
