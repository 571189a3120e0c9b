package com.google.cloud.translate;

import com.google.cloud.ServiceOptions;

/**
 * Stand-in for the Cloud Translation client's TranslateOptions and its builder. No translation
 * server can be had here (it needs the network and a paid API key): the service it makes hands
 * the text back unchanged.
 */
public class TranslateOptions extends ServiceOptions {
    public final String apiKey;

    public TranslateOptions(Builder builder) {
        apiKey = builder.apiKey;
        serviceFactory = options -> new Translate();
    }

    public static final class Builder {
        public String apiKey;
        public Object proxy;
    }
}
