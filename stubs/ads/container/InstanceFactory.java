package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent2, ServiceProvider. */
public interface InstanceFactory {
    static ads.container.Factory create(Object a) { return null; }
    static ads.container.Factory createNullable(Object a) { return null; }
    Object get();
    static ads.container.ValueFactory of(Object a) { return null; }
    static ads.container.ValueFactory ofNullable(Object a) { return null; }
}
