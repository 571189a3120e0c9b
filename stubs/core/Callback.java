package core;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class Callback {
    public Callback(Object a, Object b, Object c) {}
}
