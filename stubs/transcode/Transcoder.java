package transcode;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface Transcoder {
    resource.LoadedResource copyBytes(resource.LoadedResource a, options.LoadOptions b);
}
