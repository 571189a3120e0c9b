/*
 * Returns one flag or setting, chosen by kind, from the matching supplier. Every branch except
 * kind 2 reads ConfigRegistry.entries before calling its supplier.
 */
package app.dispatch;

import java.util.List;

import app.measurement.internal.ClientFlagSource;
import app.measurement.internal.ClientFlags;
import app.measurement.internal.ConfigFlagSource;
import app.measurement.internal.ConfigFlags;
import app.measurement.internal.ServiceFlagSource;
import app.measurement.internal.ServiceFlags;
import app.measurement.internal.StorageFlagSource;
import app.measurement.internal.StorageFlags;
import app.measurement.internal.ToggleSource;
import app.measurement.internal.Toggles;

import config.ConfigRegistry;
import config.ValueProvider;

public final class ProviderSwitch implements ValueProvider {
    /**
     * This field is not final, so changing it after construction changes what the next provide
     * call returns. The no-argument constructor sets 1, which matches no case and so yields the
     * Toggles value.
     */
    public int kind;

    public ProviderSwitch(final int kind) {
        this.kind = kind;
    }
    public ProviderSwitch() {
        this(1);
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 2: {
                return ((StorageFlags) StorageFlagSource.supplier.get()).enabled();
            }
            case 3: {
                // reading the registry makes sure it is loaded before any flag
                final List list = ConfigRegistry.entries;
                return ((ClientFlags) ClientFlagSource.supplier.get()).enabled();
            }
            case 4: {
                final List list = ConfigRegistry.entries;
                // Kinds 4, 5 and 6 all use the same service flag supplier, returning its debug
                // switch, count and rate in that order.
                return ((ServiceFlags) ServiceFlagSource.supplier.get()).debugEnabled();
            }
            case 5: {
                final List list = ConfigRegistry.entries;
                // The count is narrowed to int by a cast and then boxed as Integer, so callers
                // always get an Integer.
                return Integer.valueOf(((int)((ServiceFlags) ServiceFlagSource.supplier.get()).maxCount()));
            }
            case 6: {
                final List list = ConfigRegistry.entries;
                return ((ServiceFlags) ServiceFlagSource.supplier.get()).sampleRate();
            }
            case 7: {
                final List list = ConfigRegistry.entries;
                return ((ConfigFlags) ConfigFlagSource.supplier.get()).enabled();
            }
            default: {
                final List list = ConfigRegistry.entries;
                return ((Toggles) ToggleSource.supplier.get()).isEnabled();
            }
        }
    }

}
