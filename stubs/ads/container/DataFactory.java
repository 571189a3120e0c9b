package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class DataFactory {
    public DataFactory(Object a, Object b, Object c) {}
}
