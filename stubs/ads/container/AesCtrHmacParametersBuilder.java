package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class AesCtrHmacParametersBuilder {
    public Object hashType;
    public Object variant;
    public Object build() { return null; }
    public Object setAesKeySize(Object a) { return null; }
    public Object setHmacKeySize(Object a) { return null; }
    public Object setIvSize(Object a) { return null; }
    public Object setTagSize(Object a) { return null; }
}
