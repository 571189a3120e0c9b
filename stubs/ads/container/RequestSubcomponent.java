package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class RequestSubcomponent implements ads.container.RequestComponent {
    public RequestSubcomponent(Object a, Object b, Object c, Object d) {}
}
