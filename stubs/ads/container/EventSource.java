package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent3, MultiModeDispatcher. */
public class EventSource {
}
