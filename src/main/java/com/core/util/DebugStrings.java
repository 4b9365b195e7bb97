/*
 * Writes a short debug tag for an object into the given builder: its class name, then '{' and its
 * identity hash in hex, or the word null for a null object.
 */
package com.core.util;

import androidx.annotation.RestrictTo;


@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class DebugStrings {
    /** Appends the component's short class name, '{' and its identity hash in hex. */
    public static void appendSimpleTag(Object component, StringBuilder builder) {
        if (component == null) {
            builder.append("null");
            return;
        }
        String tag = component.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last dot of the full
        // class name is used instead.
        if (tag.length() <= 0) {
            String fullName = component.getClass().getName();
            int lastDotIndex = fullName.lastIndexOf('.');
            if (lastDotIndex > 0) {
                tag = fullName.substring(lastDotIndex + 1);
            } else {
                tag = fullName;
            }
        }
        builder.append(tag);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(component)));
    }
}
