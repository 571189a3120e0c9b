package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class Bytes {
    public byte[] toByteArray() { return null; }
}
