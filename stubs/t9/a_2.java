package t9;

import android.os.Bundle;

/** Stand-in for Crashlytics' AnalyticsEventLogger. */
public interface a_2 {
    void c(Bundle params);
}
