package ads.container;

/** Stand-in for a media SDK's parsable byte array: g(n) makes it hold n bytes from the start. */
public final class x41 {
    public byte[] a = new byte[0];
    public int limit;

    public void g(int size) {
        if (a.length < size) {
            a = new byte[size];
        }
        limit = size;
    }
}
