package o0;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/** Stand-in for ViewCompat's private map of view animators, which AddTextClickListener reads. */
public final class y_2 {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> a = new WeakHashMap<>();
}
