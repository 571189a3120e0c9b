package layout;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class LayoutConfig {
}
