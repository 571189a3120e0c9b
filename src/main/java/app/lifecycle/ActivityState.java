package app.lifecycle;

/* Whether the activity is in the foreground, as ForegroundObserver last saw it. */
public final class ActivityState {
    public boolean foreground;
}
