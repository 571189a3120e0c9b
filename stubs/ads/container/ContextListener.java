package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public interface ContextListener {
    void onEvent(boolean a, android.content.Context b, ads.container.EventSource c);
}
