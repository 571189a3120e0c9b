package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class SurfaceSize {
}
