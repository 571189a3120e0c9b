package home;

import app.keyboard.home.SplashAdErrorListener;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.SplashScreen;

/**
 * Once the consent information is up to date, loads and shows the consent form if one is
 * required; its dismissal, or no form at all, continues in SplashAdErrorListener.
 */
public final class ConsentUpdateSuccessListener implements e8.d_2 {
    public final SplashScreen splash;

    public ConsentUpdateSuccessListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final Object a() {
        e8.b_2.a(splash, new SplashAdErrorListener(splash));
        return null;
    }
}
