package suppliers;

/** Stand-in for a measurement SDK part used by ConfigStateProvider, SessionStateProvider. */
public interface Supplier {
    Object get();
}
