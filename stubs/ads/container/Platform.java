package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class Platform {
    public static int SDK_INT;
}
