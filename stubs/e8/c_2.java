package e8;

/** Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener. */
public interface c_2 {
    void a(f_2 error);
}
