package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class RendererBuilder {
    public Object context;
    public Object sourceQueue;
    public Object videoDecoder;
}
