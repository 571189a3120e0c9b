package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class NetworkCheck {
    public NetworkCheck(Object a) {}
}
