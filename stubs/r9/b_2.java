package r9;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/** Stand-in for Crashlytics' analytics-connector listener: it hears no messages here. */
public final class b_2 implements AnalyticsConnector.AnalyticsConnectorListener {
    public t9.a_2 a;
    public g.u_2 b;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
    }
}
