package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class PipelineStage {
    public static ads.container.PipelineStage RENDERER = new PipelineStage();
    public static ads.container.PipelineStage SIGNALS = new PipelineStage();
}
