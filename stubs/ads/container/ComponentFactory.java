package ads.container;

/** Stand-in for an ad SDK part used by MultiDispatcher. */
public interface ComponentFactory {
    Object wrap(component.ComponentContext a);
}
