package l1;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the private members of androidx.multidex.MultiDex that App's copy of install()
 * reads; the install itself is handed on to MultiDex.install.
 */
public final class a_2 {
    /** Whether the VM loads several dex files itself (ART, version 2.1 and up, or a desktop JVM). */
    public static final boolean b = vmHasMultidex(System.getProperty("java.vm.version"));

    public static void c(Context context, File sourceApk, File dataDir) {
        androidx.multidex.MultiDex.install(context);
    }

    private static boolean vmHasMultidex(String version) {
        String[] parts = version == null ? new String[0] : version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || (major == 2 && parts.length > 1 && Integer.parseInt(parts[1]) >= 1);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
