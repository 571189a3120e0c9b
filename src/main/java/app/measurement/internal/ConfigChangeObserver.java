/*
 * Observes content changes and answers each one by calling ConfigLoader.invalidateAll, with no
 * Handler given to the base observer.
 */
package app.measurement.internal;

import android.database.ContentObserver;

public final class ConfigChangeObserver extends ContentObserver {
    public ConfigChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ConfigLoader.invalidateAll();
    }
}
