/*
 * Holds one process-wide map from string keys to Typeface objects.
 */
package app.keyboard.home;

import android.graphics.Typeface;

import java.util.HashMap;

public final class TypefaceCache {
   public static final HashMap<String, Typeface> typefaces = new HashMap<>();
}
