package ads.container;

/** Stand-in for an ad SDK part used by ResultMapper. */
public class ClickData {
}
