package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public class LoggerHelper {
    public LoggerHelper(Object a, Object b, Object c, Object d) {}
}
