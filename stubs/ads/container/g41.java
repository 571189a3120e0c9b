package ads.container;

/** Stand-in for a media SDK's bit reader over a byte array, most significant bit first. */
public final class g41 {
    private final byte[] data;
    private int position;

    public g41(byte[] data) {
        this.data = data;
    }

    /** Reads n bits as an unsigned number. */
    public int d(int n) {
        int value = 0;
        for (int i = 0; i < n; i++) {
            value = (value << 1) | (o() ? 1 : 0);
        }
        return value;
    }

    /** Reads one bit. */
    public boolean o() {
        boolean bit = (data[position >> 3] & (0x80 >> (position & 7))) != 0;
        position++;
        return bit;
    }

    /** Skips n bits. */
    public void m(int n) {
        position += n;
    }
}
