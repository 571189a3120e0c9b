package q6;

import java.util.concurrent.Executor;

/** Stand-in for the consent SDK's request handler: its executor runs a request as it is queued. */
public final class l1_2 {
    public final i_2 store;
    public final Executor c = Runnable::run;

    public l1_2(i_2 store) {
        this.store = store;
    }
}
