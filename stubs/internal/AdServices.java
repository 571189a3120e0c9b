package internal;

/** Stand-in for an ad SDK part used by ResultMapper. */
public class AdServices {
    public static internal.AdServices INSTANCE = new AdServices();
    public internal.ExceptionReporter exceptionReporter;
}
