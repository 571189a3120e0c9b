package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class SignalStage {
    public static ads.container.SignalStage RENDERER = new SignalStage();
    public static ads.container.SignalStage SIGNALS = new SignalStage();
}
