package ads.container;

/** Stand-in for a media SDK object pool of the given size. */
public final class uh1 {
    public final int size;

    public uh1(int size) {
        this.size = size;
    }
}
