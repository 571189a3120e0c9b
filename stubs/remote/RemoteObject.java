package remote;

/** Stand-in for an ad SDK part used by IMediaService. */
public class RemoteObject {
}
