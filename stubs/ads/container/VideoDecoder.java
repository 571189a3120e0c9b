package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class VideoDecoder {
    public Object initialize(Object a, Object b, Object c, Object d, Object e) throws ads.container.DecoderException { return new DecoderInput(); }
}
