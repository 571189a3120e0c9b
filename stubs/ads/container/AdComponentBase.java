/*
 * Five abstract no-argument accessors and one three-argument factory, all left to subclasses.
 */
package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public abstract class AdComponentBase {
    public abstract ads.container.AdManager adManager();
    public abstract ads.container.EventReporter eventReporter();
    public abstract ads.container.AdRequestComponent newRequestComponent(params.RequestParams a, ads.container.AdRequestModule b, config.RequestSettings c);
    public abstract ads.container.AdPreferences preferences();
    public abstract ads.container.SessionInfo sessionInfo();
    public abstract ads.container.SignalManager signalManager();
}
