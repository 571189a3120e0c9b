package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3, ServiceProvider. */
public interface InstanceSource {
    Object get();
}
