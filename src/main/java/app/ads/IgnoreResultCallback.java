/*
 * Implements a one-argument Kotlin function that ignores its argument; RemoteConfigListener uses
 * the shared INSTANCE as its completion callback, so fetch results are dropped.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultCallback extends Lambda implements Function1 {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    public IgnoreResultCallback() {
        super(1);
    }

    /**
     * Returns Unit.INSTANCE whatever result it receives.
     */
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
