package loader;

/** Stand-in for an ad SDK part used by MultiDispatcher, MultiModeDispatcher. */
public class AdLoaderHolder {
    public static class Entry {
    }
    public static class Request {
        public Object cancel() { return null; }
    }
}
