package translation;

import logging.TranslationLogger;
import service.ServiceClient;

/**
 * Stand-in for the Cloud Translation client's TranslateOptions and its builder. No translation
 * server can be had here (it needs the network and a paid API key): the service it makes hands
 * the text back unchanged.
 */
public class TranslationConfig extends ServiceClient {
    public static final TranslationLogger LOGGER = new TranslationLogger();
    public final String apiKey;

    public TranslationConfig(TranslationConfigBuilder builder) {
        apiKey = builder.apiKey;
        serviceFactory = client -> new TranslationService();
    }

    public static final class TranslationConfigBuilder {
        public String apiKey;
        public Object proxy;
    }
}
