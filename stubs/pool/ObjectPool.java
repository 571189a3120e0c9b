package pool;

/** Stand-in for the SDK's object pool of the given size. */
public class ObjectPool<T> {
    public final int size;

    public ObjectPool(int size) {
        this.size = size;
    }
}
