/*
 * Reads the resource id of a resource-backed Icon; other Icon types throw IllegalStateException.
 */
package com.selnorex;

import android.graphics.drawable.Icon;

public final class IconResourceHelper {
    public static int getResourceId(Icon icon) {
        return icon.getResId();
    }

}
