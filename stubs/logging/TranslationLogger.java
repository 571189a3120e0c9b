package logging;

/** Stand-in for the Cloud Translation client's logger: nothing is logged here. */
public final class TranslationLogger {
}
