package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class CoreModule {
    public ads.container.EventReporter eventReporter;
}
