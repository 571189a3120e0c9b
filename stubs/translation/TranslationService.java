package translation;

/**
 * Stand-in for the Cloud Translation client's Translate service. No translation server can be had
 * here: translate hands the text back as it was given.
 */
public class TranslationService {

    public TranslationResult translate(String text, TranslationRequest options) {
        return new TranslationResult(text);
    }

    public static final class TranslationRequest {
    }
}
