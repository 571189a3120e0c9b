package bytes;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ByteArrayResource implements resource.LoadedResource {
    public ByteArrayResource(Object a) {}
}
