/*
 * Returns a package's long version code through getLongVersionCode, which exists only from API 28.
 */
package com.bratania;

import android.content.pm.PackageInfo;

public final class PackageVersions {
    public static long versionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
