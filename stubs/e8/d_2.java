package e8;

/** Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener. */
public interface d_2 {
    Object a();
}
