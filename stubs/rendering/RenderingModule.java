package rendering;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class RenderingModule {
}
