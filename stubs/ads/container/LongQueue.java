package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class LongQueue {
    public long[] data;
    public int head;
    public int size;
    public long remove() { return 0; }
}
