package logging;

/** Stand-in for an ad SDK part used by MultiDispatcher, MultiModeDispatcher. */
public class SignalLogger {
    public static Object debug(Object a) { return null; }
    public static Object log(Object a) { return null; }
}
