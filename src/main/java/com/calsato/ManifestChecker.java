/*
 * Checks that a permission has an entry in the given manifest permission list and that its
 * maxSdkVersion is at least the required value. It returns normally only when both hold, and
 * otherwise throws with a message telling what to change in AndroidManifest.xml.
 */
package com.calsato;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class ManifestChecker {
    /**
     * The search is linear by exact name, so with duplicate entries only the first match is
     * checked.
     */
    public static void checkPermission(String permission, @NonNull ArrayList manifestPermissions, int requiredMaxSdkVersion) {
        Iterator iterator = manifestPermissions.iterator();
        ManifestInfo.PermissionEntry entry;
        // Find the manifest entry declared for the permission, or null if none
        while(true) {
            if (iterator.hasNext()) {
                entry = (ManifestInfo.PermissionEntry)iterator.next();
                if (!TextUtils.equals(entry.name, permission)) {
                    continue;
                }
                break;
            }

            // Reached only when the iterator runs out without a name match.
            entry = null;
            break;
        }

        // A missing declaration throws IllegalStateException, while a declared but too-low
        // maxSdkVersion throws IllegalArgumentException, so callers can tell the two apart.
        if (entry == null) {
            throw new IllegalStateException(com.calnodor.StringConcat.concat("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"", permission, "\" />"));
        } else {
            int maxSdkVersion = entry.maxSdkVersion;
            // For example, an entry with 28 against a required 30 throws, and equal values pass.
            if (maxSdkVersion < requiredMaxSdkVersion) {
                StringBuilder builder = new StringBuilder("The AndroidManifest.xml file <uses-permission android:name=\"");
                builder.append(permission);
                builder.append("\" android:maxSdkVersion=\"");
                builder.append(maxSdkVersion);
                builder.append("\" /> does not meet the requirements, ");

                String suffix;
                // Integer.MAX_VALUE means the attribute must not limit the SDK version at all
                if (requiredMaxSdkVersion == Integer.MAX_VALUE) {
                    StringBuilder suffixBuilder = new StringBuilder();
                    suffixBuilder.append("please delete the android:maxSdkVersion=\"");
                    suffixBuilder.append(maxSdkVersion);
                    suffixBuilder.append("\" attribute");
                    suffix = suffixBuilder.toString();
                } else {
                    // For example, a required 30 ends the message with "the minimum requirement
                    // for maxSdkVersion is 30".
                    StringBuilder suffixBuilder = new StringBuilder("the minimum requirement for maxSdkVersion is ");
                    suffixBuilder.append(requiredMaxSdkVersion);
                    suffix = suffixBuilder.toString();
                }

                builder.append(suffix);
                throw new IllegalArgumentException(builder.toString());
            }
        }
    }
}
