package app.measurement.internal;

/** Stand-in for a measurement SDK part used by ByteArrayIterator. */
public class ByteSequence {
    public byte byteAt(Object a) { return 0; }
    public int size() { return 0; }
}
