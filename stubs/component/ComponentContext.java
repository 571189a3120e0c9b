package component;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public class ComponentContext {
}
