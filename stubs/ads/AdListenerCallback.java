package ads;

/** Stand-in for the Mobile Ads SDK's AdListener under the keyboard's name: an a5.d_2. */
public abstract class AdListenerCallback extends a5.d_2 {

    public void onAdLoaded() {
    }

    @Override
    public final void d() {
        onAdLoaded();
    }
}
