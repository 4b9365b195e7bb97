/*
 * Returns an Icon's source kind, one of the Icon.TYPE_ constants such as TYPE_RESOURCE.
 */
package com.selnorex;

import android.graphics.drawable.Icon;

public final class IconTypeHelper {
    public static int getType(Icon icon) {
        return icon.getType();
    }

}
