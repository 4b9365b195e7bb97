/*
 * Reads the package of a resource-backed Icon; other Icon types throw IllegalStateException.
 */
package com.selnorex;

import android.graphics.drawable.Icon;

public final class IconPackageHelper {
    public static String getResourcePackage(Icon icon) {
        return icon.getResPackage();
    }

}
