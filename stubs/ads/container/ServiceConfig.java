package ads.container;

/** Stand-in for an ad SDK part used by IMediaService. */
public class ServiceConfig {
}
