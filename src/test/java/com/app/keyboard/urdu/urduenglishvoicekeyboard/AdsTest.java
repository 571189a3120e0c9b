/*
 * Runs the app's ad flows end to end on a simulated device. It covers the banner on the
 * voice-typing screen, the containers when there is no fill and when there is no network, and the
 * interstitial that a home card waits for. It also covers the app-open ad shown as the splash
 * ends, remote config values copied into AdConfig, and the cached bold font. Each test builds a
 * fresh Device, which clears the static ad state from earlier tests.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdConfig;
import app.ads.BannerAds;
import app.ads.InterstitialAds;
import app.keyboard.home.TypefaceCache;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.ads.App;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Device device = new Device();

    /**
     * Opens the main screen, taps the voice-typing card on its first page, and takes the app's
     * next activity within 2 seconds. It then runs the looper one more second so that the banner
     * request can finish.
     */
    private Activity voiceTyping() {
        NewMainDesign main = device.openMainDesign();
        SetupTest.page(main, 0).getView().findViewById(R.id.cardViewVoiceTyping).performClick();
        Activity page = device.next(2);
        device.idle(Duration.ofSeconds(1));
        return page;
    }

    @Test
    public void voiceTypingPageShowsABanner() {
        Activity page = voiceTyping();
        FrameLayout container = page.findViewById(R.id.adContainer);
        assertSame(BannerAds.bannerView, container.getChildAt(0));
        assertEquals("Ad", ((TextView) BannerAds.bannerView.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.adText).getVisibility());
        assertEquals(50, container.getLayoutParams().height);

        Activity again = voiceTyping();
        // bannerView is one static view, so opening the screen again must move it under the new
        // activity's context and container.
        assertSame("a new screen gets a banner of its own", again, BannerAds.bannerView.getContext());
        assertSame(BannerAds.bannerView, ((FrameLayout) again.findViewById(R.id.adContainer)).getChildAt(0));
    }

    @Test
    public void withNoFillTheBannerContainerHides() {
        // Set before the screen opens so the banner request gets no fill; the Device constructor
        // resets it for the next test.
        MobileAds.noFill = true;
        Activity page = voiceTyping();
        assertEquals(View.GONE, page.findViewById(R.id.adContainer).getVisibility());
    }

    @Test
    public void withoutANetworkNoAdIsAskedFor() {
        ConnectivityManager connectivity = (ConnectivityManager) device.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NewMainDesign main = device.openMainDesign();
        // The network goes away only after the main screen is open, so only the requests made
        // after this point are affected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AtomicInteger answer = new AtomicInteger(-1);
        InterstitialAds.loadInterstitial(main, loaded -> {
            // The callback gets a Boolean as an Object and must return null.
            answer.set((Boolean) loaded ? 1 : 0);
            return null;
        });
        // No looper time has run yet, so the answer 0 shows that the callback ran before
        // loadInterstitial returned.
        assertEquals(0, answer.get());
        SetupTest.page(main, 0).getView().findViewById(R.id.cardViewVoiceTyping).performClick();
        Activity page = device.next(2);
        device.idle(Duration.ofSeconds(1));
        assertNull(BannerAds.bannerView);
        assertEquals(View.VISIBLE, page.findViewById(R.id.adText).getVisibility());
    }

    @Test
    public void homeCardsShowTheInterstitialFirst() {
        NewMainDesign main = device.openMainDesign();
        device.idle(Duration.ofSeconds(1));
        assertNotNull("the home tab preloads an interstitial", InterstitialAds.interstitialAd);
        AtomicInteger answer = new AtomicInteger(-1);
        InterstitialAds.loadInterstitial(main, loaded -> {
            answer.set((Boolean) loaded ? 1 : 0);
            return null;
        });
        device.idle(Duration.ofSeconds(1));
        assertEquals("the caller hears that the ad loaded", 1, answer.get());
        SetupTest.page(main, 0).getView().findViewById(R.id.cardViewHowToUse).performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // next(0) checks once and idles 100 ms; no activity has started yet because the card is
        // still waiting behind the ad.
        assertNull("the card waits for the ad", device.next(0));
        assertTrue(device.next(2) instanceof HowToUseActivity);
        // By the time the card's activity opens, both the wait dialog and the interstitial are
        // gone.
        assertFalse(wait.isShowing() || InterstitialAds.isShowing);
    }

    @Test
    public void appOpenAdShowsAsTheSplashEnds() {
        App app = (App) device.app;
        // Launching moves the process to the foreground, and two seconds of looper time let the
        // app-open ad load.
        device.launch();
        device.idle(Duration.ofSeconds(2));
        Object loaded = app.adManager.appOpenAd;
        assertNotNull("coming to the foreground loads an app-open ad", loaded);
        assertTrue(device.next(20) instanceof GetStartedActivity);
        // Reaching GetStartedActivity with a different ad object shows that the splash consumed
        // the loaded one.
        assertNotSame("the splash's end used the ad", loaded, app.adManager.appOpenAd);

        device.idle(Duration.ofSeconds(1));
        AtomicInteger closed = new AtomicInteger();
        Activity current = app.currentActivity;
        app.showAppOpenAd(current, closed::incrementAndGet);
        app.showAppOpenAd(current, closed::incrementAndGet);
        // The second call's callback has already run while the first ad is showing.
        assertEquals("a second call does not wait behind the showing ad", 1, closed.get());
        device.idle(Duration.ofMillis(10));
        // Ten more milliseconds let the first ad's close reach its callback.
        assertEquals(2, closed.get());
    }

    @Test
    public void remoteConfigReachesAdConfigAndAFailedFetchChangesNothing() {
        String interstitial = AdConfig.interstitialId;
        String banner = AdConfig.bannerId;
        device.launch();
        device.idle(Duration.ofSeconds(1));
        // With nothing on the config server, launching leaves the default id untouched.
        assertEquals(interstitial, AdConfig.interstitialId);

        FirebaseRemoteConfig.server.put("Home_Interstital_Enable", "false");
        FirebaseRemoteConfig.server.put("Home_Interstital_Id", "interstitial-from-config");
        FirebaseRemoteConfig.server.put("Banner_ID", "banner-from-config");
        try {
            device.launch();
            device.idle(Duration.ofSeconds(1));
            assertFalse(AdConfig.adsEnabled);
            assertEquals("interstitial-from-config", AdConfig.interstitialId);
            assertEquals("banner-from-config", AdConfig.bannerId);
        } finally {
            // These statics outlive a test, and the Device constructor does not reset them, so
            // they are put back here.
            AdConfig.adsEnabled = true;
            AdConfig.interstitialId = interstitial;
            AdConfig.bannerId = banner;
        }
    }

    @Test
    public void boldLabelLoadsItsFontOnce() {
        Activity page = voiceTyping();
        font_montessori_bold_text first = new font_montessori_bold_text(page, null);
        // The cache is keyed by the font's asset file name, and the second label gets the very
        // same Typeface instance.
        assertNotNull(TypefaceCache.typefaces.get("Montserrat-Bold.ttf"));
        assertSame(first.getTypeface(), new font_montessori_bold_text(page, null).getTypeface());
    }
}
