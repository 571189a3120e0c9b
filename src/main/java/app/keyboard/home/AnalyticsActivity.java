package app.keyboard.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsActivity extends AppCompatActivity {
    public final boolean enabled = true;
    public FirebaseAnalytics analytics;

    /**
     * analytics is only assigned in onCreate, so calling this earlier throws NullPointerException.
     */
    public final void logItemEvent(final String string, final String string2) {
        final Bundle bundle = new Bundle();
        // Appending to an empty builder turns a null id into the text "null".
        bundle.putString("item_id", new StringBuilder().append(string2).toString());
        final FirebaseAnalytics analytics = this.analytics;
        analytics.logEvent(string, bundle);
    }

    @Override
    public void onCreate(final Bundle saveState) {
        super.onCreate(saveState);
        analytics = FirebaseAnalytics.getInstance(this);
    }
}
