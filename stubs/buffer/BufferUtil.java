package buffer;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class BufferUtil {
    public static java.util.concurrent.atomic.AtomicReference BUFFER_REF;
    public static class ArrayView {
        public byte[] data;
        public int limit;
        public int offset;
        public ArrayView(Object a, Object b, Object c) {}
    }
}
