package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class RefStrength {
    public static Object WEAK;
}
