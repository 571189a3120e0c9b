package ads.container;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public interface PrimitiveConstructionFunction {
    Object constructPrimitive(ads.container.Key a) throws java.security.GeneralSecurityException;
}
