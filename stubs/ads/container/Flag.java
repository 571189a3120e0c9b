package ads.container;

/** Stand-in for an ad SDK part used by ResultMapper. */
public class Flag {
    public Object get() { return null; }
}
