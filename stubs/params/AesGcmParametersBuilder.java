package params;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class AesGcmParametersBuilder {
    public Object variant;
    public ads.container.Parameters build() { return null; }
    public Object setDefaultIvSize() { return null; }
    public Object setDefaultTagSize() { return null; }
    public Object setKeySize(Object a) { return null; }
}
