/*
 * Base activity that creates a FirebaseAnalytics instance in onCreate and logs events that carry a
 * single item_id parameter. logItemEvent depends on onCreate having run first, because analytics
 * stays null until then.
 */
package app.keyboard.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsActivity extends AppCompatActivity {
    public final boolean enabled = true;
    public FirebaseAnalytics analytics;

    public final void logItemEvent(final String eventName, final String itemId) {
        final Bundle bundle = new Bundle();
        // A null id is stored as the text "null".
        bundle.putString("item_id", String.valueOf(itemId));
        analytics.logEvent(eventName, bundle);
    }

    @Override
    public void onCreate(final Bundle saveState) {
        super.onCreate(saveState);
        analytics = FirebaseAnalytics.getInstance(this);
    }
}
