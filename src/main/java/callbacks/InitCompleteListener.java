package callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The App's Mobile Ads initialization listener: nothing waits on it. */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public static final InitCompleteListener INSTANCE = new InitCompleteListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
