package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public abstract class BaseComponent {
    public abstract ads.container.AdCoordinator coordinator();
    public abstract ads.container.ListenerRegistry listenerRegistry();
    public abstract ads.container.LoaderComponent newLoaderComponent(request.RequestParams a, loader.LoaderParams b);
    public abstract ads.container.RequestComponent newRequestComponent(request.RequestParams a, ads.container.RequestOptions b);
}
