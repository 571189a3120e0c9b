package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class StoreLoader {
    public StoreLoader(Object a) {}
}
