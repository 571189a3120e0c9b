package app.ads;

import sb.l_2;

public final class IgnoreResultCallback extends tb.h_2 implements l_2 {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    public IgnoreResultCallback() {
        super(1);
    }

    /**
     * Returns jb.h_2.a whatever result it receives.
     */
    public final Object l(Object result) {
        return jb.h_2.a;
    }
}
