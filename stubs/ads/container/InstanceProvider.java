package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent3. */
public class InstanceProvider {
    public static ads.container.InstanceSource of(Object a) { return null; }
    public static ads.container.InstanceSource ofNullable(Object a) { return null; }
}
