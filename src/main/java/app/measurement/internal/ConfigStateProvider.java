/*
 * Holds one ConfigStateImpl for the whole class behind a supplier; get returns that same object
 * each time, and initialize runs its check first.
 */
package app.measurement.internal;

public final class ConfigStateProvider implements suppliers.Supplier {
    public static ConfigStateProvider INSTANCE = new ConfigStateProvider();

    public final suppliers.Suppliers.OfInstance provider = new suppliers.Suppliers.OfInstance(new ConfigStateImpl());

    @Override
    public final Object get() {
        // The cast only narrows the stored instance's type.
        return (ConfigState) provider.instance;
    }

    // The state's result is ignored; this always reports true.
    public static boolean initialize() {

        ((ConfigState) ConfigStateProvider.INSTANCE.get()).check();
        return true;
    }
}
