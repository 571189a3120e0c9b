package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/* A lifecycle owner that exposes its ActivityState. */
public interface ActivityStateOwner extends LifecycleOwner {
    /**
     * Gives an observer such as ForegroundObserver the ActivityState to update.
     */
    ActivityState getState();
}
