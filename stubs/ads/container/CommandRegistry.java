package ads.container;

/** Stand-in for an ad SDK part used by AdsComponent. */
public class CommandRegistry {
    public CommandRegistry(Object a, Object b) {}
}
