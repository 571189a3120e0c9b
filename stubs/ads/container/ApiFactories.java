package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ApiFactories {
    public ApiFactories(Object a) {}
    public ApiFactories(Object a, Object b) {}
}
