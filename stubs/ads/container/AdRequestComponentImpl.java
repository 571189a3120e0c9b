package ads.container;

/** Stand-in for an ad SDK part used by AdServiceComponent. */
public class AdRequestComponentImpl extends ads.container.AdRequestComponent {
    public AdRequestComponentImpl(Object a, Object b, Object c, Object d, Object e) { super(a, b, c, d, e); }
}
