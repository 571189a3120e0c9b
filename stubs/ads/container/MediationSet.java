package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class MediationSet {
    public MediationSet(Object a) {}
}
