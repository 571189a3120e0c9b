package content;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class ContentDefaults {
    public static ads.container.ContentFactories INSTANCE;
}
