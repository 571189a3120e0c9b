package sets;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an ad SDK part used by AdsComponent: gathers providers into a SetFactory. */
public class SetBuilder {
    private final List<Object> providers = new ArrayList<>();
    private final List<Object> collectionProviders = new ArrayList<>();

    public Object addCollectionProvider(Object a) { collectionProviders.add(a); return this; }
    public Object addProvider(Object a) { providers.add(a); return this; }
    public ads.container.SetFactory build() { return new ads.container.SetFactory(providers, collectionProviders); }
    public SetBuilder(Object a, Object b) {}
}
