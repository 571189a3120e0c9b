package com.google.cloud.translate;

/**
 * Stand-in for the Cloud Translation client's Translate service. No translation server can be had
 * here: translate hands the text back as it was given.
 */
public class Translate {

    public Translation translate(String text, TranslateOption options) {
        return new Translation(text);
    }

    public static final class TranslateOption {
    }
}
