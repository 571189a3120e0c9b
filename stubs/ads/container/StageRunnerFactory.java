package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent2. */
public class StageRunnerFactory {
    public StageRunnerFactory(Object a, Object b) {}
}
