package e8;

/** Stand-in for the consent SDK's ConsentRequestParameters and its builder. */
public final class e_2 {
    public final boolean tagForUnderAgeOfConsent;

    public e_2(a_2 builder) {
        this.tagForUnderAgeOfConsent = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
