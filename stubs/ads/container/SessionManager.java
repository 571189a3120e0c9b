package ads.container;

/** Stand-in for an ad SDK part used by ServiceProvider. */
public class SessionManager {
}
