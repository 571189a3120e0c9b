package ads.container;

/** Stand-in for an ad SDK part used by ResultMapper: a flag holding its value. */
public class Flag {
    private final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() { return value; }
}
