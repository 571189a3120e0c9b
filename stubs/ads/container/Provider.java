package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent3. */
public interface Provider extends ads.container.DependencyProvider {
    default Object get() { return null; }
}
