package ads.container;

/** Stand-in for an ad SDK part used by ClickFlagListener. */
public class ClickState {
    public boolean clicked;
}
