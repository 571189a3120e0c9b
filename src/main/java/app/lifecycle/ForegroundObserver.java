/*
 * Lifecycle observer that keeps ActivityState.foreground in step with the observed owner. It sets
 * the flag to true on ON_START and false on ON_STOP, and leaves it unchanged for every other
 * event, such as ON_RESUME or ON_DESTROY.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/* Sets the foreground flag on ON_START and clears it on ON_STOP. */
public final class ForegroundObserver implements LifecycleEventObserver {
    /**
     * Shared state object; this observer only writes its foreground field.
     */
    public final ActivityState host;

    public ForegroundObserver(final ActivityState activityState) {
        this.host = activityState;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        final ActivityState state = this.host;
        if (event == Lifecycle.Event.ON_START) {
            state.foreground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            state.foreground = false;
        }
    }
}
