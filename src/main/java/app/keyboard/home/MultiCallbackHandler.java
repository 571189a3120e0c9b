/*
 * Serves three unrelated callbacks from one object, and each one casts target to the type it
 * needs. A consent-info failure moves the splash screen on and logs the error code and message.
 * apply encodes a session event to a string, logs it, and returns it as UTF-8 bytes. handle runs
 * when an AnalyticsConnector becomes available. It registers a listener, first under the "clx"
 * origin and then under "crash", and if that succeeds it moves the proxy's queued items and its
 * two event hooks to new objects.
 */
package app.keyboard.home;

import android.util.Log;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.SplashScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import ads.container.s1_2;

import com.google.android.datatransport.Transformer;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class MultiCallbackHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener, Deferred.DeferredHandler, Transformer {
   public final Object target;

   @Override
   public final void onConsentInfoUpdateFailure(FormError error) {
      SplashScreen splash = (SplashScreen)this.target;
      Log.d(splash.TAG, "onConsentInfoUpdateFailure: 2");
      // The splash moves on before the error is logged, so a consent failure never holds up
      // navigation.
      splash.moveToNext();
      // Produces "code: message". For example, code 3 and message "x" give "3: x".
      String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
      Log.e("TAG loadAndShowError", message);
   }

    @Override
    public final Object apply(Object value) {
        za.k_2 logger = (za.k_2)this.target;
        za.y_2 event = (za.y_2)value;
        Objects.requireNonNull(logger);
        String encoded = za.z.b.a(event);
        Log.d("EventGDTLogger", "Session Event: " + encoded);
        // The string is encoded as UTF-8 explicitly, so the bytes do not depend on the platform's
        // default charset.
        byte[] bytes = encoded.getBytes(kotlin.text.Charsets.UTF_8);
        return bytes;
    }

    @Override
    public final void handle(Provider provider) {
        r9.a_2 proxy = (r9.a_2)this.target;
        Objects.requireNonNull(proxy);
        androidx.activity.n_2 logger = androidx.activity.n_2.C;
        logger.i("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector)provider.get();
        s1_2 eventLogger = new s1_2(connector, 18);
        r9.b_2 listener = new r9.b_2();
        // A null handle means registration under this origin failed, which leads to the retry
        // under "crash".
        AnalyticsConnector.AnalyticsConnectorHandle handle = connector.registerAnalyticsConnectorListener("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", (Throwable)null);
            }

            handle = connector.registerAnalyticsConnectorListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", (Throwable)null);
            }
        }

        // This is reached with a handle from either origin; when both are null, the proxy is left
        // unchanged and only the warning below is logged.
        if (handle != null) {
            logger.i("Registered Firebase Analytics listener.");
            g.u_2 receiver = new g.u_2();
            t9.c_2 eventReceiver = new t9.c_2(eventLogger);
            // Locking on the proxy keeps the replay of its queued items and the swap of its fields
            // together, so code that takes the same lock sees either the old hooks or the new ones
            // with the queue already replayed.
            synchronized(proxy) {
                Iterator<u9.a_2> iterator = ((ArrayList<u9.a_2>)proxy.c).iterator();

                while(true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    // Each queued u9 item is passed to the new receiver in list order.
                    receiver.a(iterator.next());
                }

                listener.b = receiver;
                listener.a = eventReceiver;
                proxy.b = receiver;
                proxy.a = eventReceiver;
            }
        } else {
            logger.q("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }

   }

    /**
     * The type of target decides which of the three callbacks can run without a
     * ClassCastException.
     */
    public MultiCallbackHandler(Object target) {
        this.target = target;
    }
}
