package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class LoggerProviderFactory {
    public LoggerProviderFactory(Object a, Object b, Object c) {}
    public LoggerProviderFactory(Object a, Object b, Object c, Object d) {}
}
