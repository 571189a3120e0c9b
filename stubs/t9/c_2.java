package t9;

import android.os.Bundle;

/** Stand-in for Crashlytics' blocking analytics event logger: it hands each event to its logger. */
public final class c_2 implements a_2 {
    public final ads.container.s1_2 logger;

    public c_2(ads.container.s1_2 logger) {
        this.logger = logger;
    }

    @Override
    public void c(Bundle params) {
        logger.logged.add(params);
    }
}
