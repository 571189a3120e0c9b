package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public abstract class AdsComponentBase {
    public abstract ads.container.AdSubcomponent newAdSubcomponent(request.RequestParams a, ads.container.RequestModule b);
    public abstract ads.container.AdRequestManager requestManager();
    public abstract ads.container.SignalGenerator signalGenerator();
}
