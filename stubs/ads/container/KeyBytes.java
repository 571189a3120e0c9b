package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class KeyBytes {
    public static Object copyOf(Object a) { return null; }
    public byte[] getBytes() { return null; }
}
