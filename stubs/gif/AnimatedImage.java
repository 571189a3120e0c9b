package gif;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class AnimatedImage {
    public gif.AnimatedImage.State state;
    public static class Decoder {
        public java.nio.ByteBuffer getData() { return null; }
    }
    public static class FrameLoader {
        public gif.AnimatedImage.Decoder decoder;
    }
    public static class State {
        public gif.AnimatedImage.FrameLoader frameLoader;
    }
}
