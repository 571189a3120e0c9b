/*
 * Drives a hand-built lifecycle registry and checks the foreground flag the observer keeps. The
 * flag is set on start and cleared only on stop, so a paused activity still counts as foreground.
 */
package app.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundObserverTest {
    private LifecycleRegistry registry;

    @Test
    public void startSetsAndStopClearsTheForegroundFlag() {
        // The lambda reads the field rather than a local because the owner must exist before the
        // registry built from it is assigned.
        LifecycleOwner owner = () -> registry;
        registry = new LifecycleRegistry(owner);
        ActivityState state = new ActivityState();
        registry.addObserver(new ForegroundObserver(state));
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        assertFalse(state.foreground);
        // Going from CREATED to RESUMED makes the registry dispatch ON_START first, and that event
        // is what sets the flag.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue(state.foreground);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        assertTrue(state.foreground);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(state.foreground);
    }
}
