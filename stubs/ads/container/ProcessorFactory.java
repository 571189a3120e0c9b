package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class ProcessorFactory {
    public ProcessorFactory(Object a, Object b, Object c) {}
}
