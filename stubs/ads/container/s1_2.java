package ads.container;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Crashlytics' analytics-connector event logger (a merged SDK class, kind 18). */
public final class s1_2 {
    public final Object connector;
    public final int kind;
    public final List<Bundle> logged = new ArrayList<>();

    public s1_2(Object connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}
