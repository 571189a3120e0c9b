package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface ExtractorFactory {
    ads.container.StreamExtractor[] createExtractors(android.net.Uri a, java.util.Map b);
}
