package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public interface DependencyProvider {
    default Object get() { return null; }
}
