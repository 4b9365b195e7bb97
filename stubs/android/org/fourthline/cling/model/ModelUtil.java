// Stand-in for Cling's ModelUtil (org.fourthline.cling:cling-core), not the real library: only whether the code
// runs on Android, where value checks are skipped.
package org.fourthline.cling.model;

public final class ModelUtil {
    public static final boolean ANDROID_RUNTIME = isAndroid();

    private ModelUtil() {
    }

    private static boolean isAndroid() {
        try {
            Class.forName("android.os.Build");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
