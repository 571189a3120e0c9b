package e8;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the consent SDK's ConsentDebugSettings and its builder. */
public final class a_2 {
    public final int debugGeography;

    a_2(a_3 builder) {
        this.debugGeography = builder.c;
    }

    public static final class a_3 {
        public final List<String> a = new ArrayList<>();
        public int c;

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
