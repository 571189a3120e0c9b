package translation;

/** Stand-in for the Cloud Translation client's Translation: the translated text. */
public final class TranslationResult {
    public final String text;

    public TranslationResult(String text) {
        this.text = text;
    }
}
