package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ByteSequence {
    public static ads.container.ByteSequence copyFrom(Object a, Object b, Object c) { return null; }
    public byte[] toByteArray() { return null; }
}
