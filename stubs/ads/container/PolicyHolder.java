package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class PolicyHolder {
    public PolicyHolder(Object a, Object b, Object c) {}
}
