package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class HmacParameters extends ads.container.Parameters {
    public int keySizeBytes;
    public Object variant;
}
