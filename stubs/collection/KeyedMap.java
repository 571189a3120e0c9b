package collection;

/** Stand-in for a measurement SDK part used by Scope. */
public class KeyedMap<K, V> extends java.util.HashMap<K, V> {
}
