/*
 * Four abstract methods with no bodies; subclasses supply all behaviour.
 */
package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3. */
public abstract class AbstractComponent {
    public abstract ads.container.AdRequest createAdRequest(session.AdsSession a, ads.container.LoadingConfig b, ads.container.UserInfo c);
    public abstract ads.container.AdSession createAdSession(session.AdsSession a, ads.container.LoadingConfig b, ads.container.AdRequestConfig c);
    public abstract ads.container.EventSource getEventSource();
    public abstract ads.container.TopicsProvider getTopicsProvider();
}
