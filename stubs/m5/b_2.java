package m5;

/** Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback. */
public abstract class b_2 {
    public void n(a5.k_2 error) {
    }

    public void p(Object ad) {
    }
}
