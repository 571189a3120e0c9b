package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class AesEaxJce {
    public static ads.container.FipsCompatibility FIPS;
    public AesEaxJce(Object a, Object b, Object c) {}
}
