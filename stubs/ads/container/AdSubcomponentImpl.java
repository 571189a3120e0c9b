package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class AdSubcomponentImpl implements ads.container.AdSubcomponent {
    public AdSubcomponentImpl(Object a, Object b, Object c, Object d) {}
}
