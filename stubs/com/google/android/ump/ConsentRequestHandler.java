package com.google.android.ump;

import java.util.concurrent.Executor;

/** Stand-in for the consent SDK's request handler: its executor runs a request as it is queued. */
public final class ConsentRequestHandler {
    public final ConsentStore store;
    public final Executor executor = Runnable::run;

    public ConsentRequestHandler(ConsentStore store) {
        this.store = store;
    }
}
