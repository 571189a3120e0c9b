package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class FipsCompatibility {
}
