package ads.container;

/** Stand-in for an ad SDK part used by VideoRenderer. */
public class ColorInfo {
    public static ads.container.ColorInfo DEFAULT;
    public int chromaBitdepth;
    public int colorRange;
    public int colorSpace;
    public int colorTransfer;
    public byte[] hdrStaticInfo;
    public int lumaBitdepth;
    public boolean isValid() { return false; }
    public ColorInfo(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
