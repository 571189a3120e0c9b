package callbacks;

/** The App's Mobile Ads initialization listener: nothing waits on it. */
public final class InitCompleteListener implements f5.b_2 {
    public static final InitCompleteListener INSTANCE = new InitCompleteListener();

    @Override
    public final void a(f5.a_2 status) {
    }
}
