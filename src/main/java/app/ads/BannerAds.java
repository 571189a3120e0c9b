/*
 * Builds one adaptive banner AdView per activity, sizes both the ad and its container from the
 * display, and starts the load. It then posts an AdTask that moves the view into the container on
 * the UI thread. The view lives in the static bannerView, which AdTask reads when it runs, so a
 * later call from the same activity only reposts that task. A successful load hides adText and
 * reposts the task; a failed load hides the container.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAds {
    public static AdView bannerView;

    public static final void showBanner(Activity activity, FrameLayout adContainerView, TextView adText) {
        // Nothing runs unless NetworkCheck.isConnected(activity) passes and a banner id is set.
        if(NetworkCheck.isConnected(activity)) {
            if (AdConfig.bannerId.length() != 0) {
                Log.d("BannerHandler", "showBanner: ");
                // The view is built once per activity and kept in bannerView; later calls from the
                // same activity only post the UI task below.
                if(bannerView == null || bannerView.getContext() != activity) {
                    AdView adView = new AdView(activity);
                    adView.setAdUnitId(AdConfig.bannerId);
                    adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    float density = displayMetrics.density;
                    // Once the container is laid out, its pixel width is used; before layout it is
                    // 0, so the screen width stands in. Dividing by density gives dp: for example,
                    // 1080 px at density 2.75 gives adWidth 392.
                    float widthPixels = (float) adContainerView.getWidth();
                    if (widthPixels == 0.0f) {
                        widthPixels = displayMetrics.widthPixels;
                    }

                    int adWidth = (int) (widthPixels / density);

                    AdSize adSize;
                    int maxHeight;
                    Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;

                    Resources resources = context.getResources();
                    DisplayMetrics screenMetrics;

                    // maxHeight is the screen height in dp. The value -1 marks that resources,
                    // metrics or configuration were unavailable, and it leads to AdSize.INVALID.
                    if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
                        maxHeight = Math.round((float)screenMetrics.heightPixels / screenMetrics.density);
                    } else {
                        maxHeight = -1;
                    }

                    if (maxHeight == -1) {
                        adSize = AdSize.INVALID;
                    } else {
                        // The height cap is 15% of the screen height and never more than 90 dp. An
                        // 873 dp screen gives min(90, 131) = 90.
                        maxHeight = Math.min(90, Math.round((float)maxHeight * 0.15F));

                        int adHeight;
                        // Each width band scales a fixed ratio: 728:90 above 655 dp, 468:60 above
                        // 526, and 320:50 at 432 and below, with fixed heights of 81 and 68 in
                        // between. For 392 dp, round(392 / 320 * 50) = 61.
                        if (adWidth > 655) {
                            adHeight = Math.round((float)adWidth / 728.0F * 90.0F);
                        } else if (adWidth > 632) {
                            adHeight = 81;
                        } else if (adWidth > 526) {
                            adHeight = Math.round((float)adWidth / 468.0F * 60.0F);
                        } else if (adWidth > 432) {
                            adHeight = 68;
                        } else {
                            adHeight = Math.round((float)adWidth / 320.0F * 50.0F);
                        }

                        // The height never drops below 50, even when the cap is lower. A 300 dp
                        // tall screen has a cap of 45 but still gets 50, while 392 by 61 stays as
                        // it is.
                        adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
                    }

                    adSize.anchoredAdaptiveBanner = true;

                    ViewGroup.LayoutParams mat = adContainerView.getLayoutParams();
                    DisplayMetrics displayMetrics1 = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
                    float density1 = displayMetrics1.density;
                    // Converts the dp size back to pixels so the container matches the ad. For
                    // example, 61 times 2.75 truncates to 167 px and 392 times 2.75 to 1078 px.
                    mat.height = (int) ((float) adSize.getHeight() * density1);
                    mat.width = (int) ((float) adSize.getWidth() * density1);

                    adContainerView.setLayoutParams(mat);
                    // The unit id and the size are both set before loadAd, which an AdView needs
                    // before it can request an ad.
                    adView.setAdSize(adSize);
                    adView.loadAd(adRequest);

                    adView.setAdListener(new AdListener() {
                        @Override
                        public final void onAdLoaded() {
                            adText.setVisibility(View.GONE); // Hides ad text if ad is loaded
                            activity.runOnUiThread(new AdTask(adText, adContainerView, 0));
                            Log.d("BannerHandler", "onAdLoaded: ");
                        }

                        @Override
                        public final void onAdFailedToLoad(LoadAdError loadAdError) {
                            adContainerView.setVisibility(View.GONE);
                            Log.d("BannerHandler", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
                    bannerView = adView;
                }
                // The task is posted on every call, including before the first load finishes, so
                // the view is placed in the container even before onAdLoaded.
                activity.runOnUiThread(new AdTask(adText, adContainerView, 0));
            }
        }
    }
}
