package ads.container;

/**
 * Stand-in for the ad SDK's memoizing provider, shared by DoubleCheck, SingleCheck, ScopedProvider,
 * CachedProvider, SingleCachedProvider, CachingProvider and OnceProvider: on the first get() it
 * asks the given factory for its value (a factory with no get() has none to give), then keeps it.
 */
final class Memoized extends ValueProvider implements Provider {
    private final Object factory;
    private boolean asked;
    private Object value;

    Memoized(Object factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object get() {
        if (!asked) {
            asked = true;
            if (factory instanceof DependencyProvider) {
                value = ((DependencyProvider) factory).get();
            } else if (factory instanceof ValueProvider) {
                value = ((ValueProvider) factory).get();
            }
        }
        return value;
    }
}
