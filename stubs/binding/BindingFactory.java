package binding;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class BindingFactory {
    public BindingFactory(Object a, Object b) {}
}
