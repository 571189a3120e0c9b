package loader;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class LoaderParams {
}
