package ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's AdView under the names the keyboard uses: the same stand-in
 * as a5.h_2 (a placeholder ad on the main looper, or no fill when h5.y2_2.noFill).
 */
public class BannerAdView extends a5.h_2 {

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSizes adSize) {
        setAdSize(adSize.size);
    }

    public void loadAd(AdRequest request) {
        a(request.request);
    }
}
