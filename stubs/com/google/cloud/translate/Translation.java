package com.google.cloud.translate;

/** Stand-in for the Cloud Translation client's Translation: the translated text. */
public final class Translation {
    private final String translatedText;

    public Translation(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
