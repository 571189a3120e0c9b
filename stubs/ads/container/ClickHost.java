package ads.container;

/** Stand-in for an ad SDK view host whose click state ClickFlagListener marks. */
public class ClickHost {
    public final ClickState clickState = new ClickState();
}
