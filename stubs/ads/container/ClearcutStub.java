package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ClearcutStub {
    public static int token;
}
