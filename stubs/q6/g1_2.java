package q6;

/**
 * Stand-in for the consent SDK's ConsentInformation. Consent is never required here: once an
 * update has succeeded, ads may be requested.
 */
public final class g1_2 {
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;
    public final i_2 a;
    public final l1_2 b;
    public final Object d = new Object();
    public boolean e;

    public g1_2(i_2 store) {
        this.a = store;
        this.b = new l1_2(store);
    }

    /** canRequestAds */
    public boolean a() {
        int status = a.b.getInt("consent_status", 0);
        return status == NOT_REQUIRED || status == OBTAINED;
    }
}
