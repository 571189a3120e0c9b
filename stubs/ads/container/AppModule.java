package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AppModule {
    public ads.container.AdPreferences preferences;
}
