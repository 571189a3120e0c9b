package ads.container;

/** Stand-in for an ad SDK part used by ResultMapper. */
public interface Mapper {
    Object apply(Object a);
}
