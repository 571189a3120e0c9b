/*
 * Holds one SessionStateImpl for the whole class behind a supplier; get returns that same object
 * each time, and initialize runs its check first.
 */
package app.measurement.internal;

public final class SessionStateProvider implements suppliers.Supplier {
    public static SessionStateProvider INSTANCE = new SessionStateProvider();

    public final suppliers.Suppliers.OfInstance  provider = new suppliers.Suppliers.OfInstance(new SessionStateImpl());

    @Override
    public final Object get() {
        // The cast only narrows the stored instance's type.
        return (SessionState) provider.instance;
    }

    // The state's result is ignored; this always reports true.
    public static boolean initialize() {
        ((SessionState) INSTANCE.get()).check();
        return true;
    }
}
