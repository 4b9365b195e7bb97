/*
 * Reads the app's own version code and version name from the package manager. Each lookup falls
 * back to a sentinel when the package name is blank or the package is not found: -1 for the code
 * and an empty string for the name. The version code path branches on SDK level and delegates to
 * PackageVersions on newer platforms.
 */
package com.bratania;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.calnodor.regex.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersion {

    public static final long getVersionCode(Context context) {
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "fun Context.getVersionCo\u2026race()\n        -1\n    }\n}");
        Intrinsics.checkNotNullParameter(context, "<this>");
        // A blank package name skips the lookup entirely and falls through to -1.
        if (!StringUtils.isBlank(packageName)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                // From API 28 the long code is read through PackageVersions; older levels widen
                // the int versionCode, so 42 becomes 42L.
                return Build.VERSION.SDK_INT >= 28 ? PackageVersions.versionCodeLong(packageInfo) : (long) packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package only prints the stack trace and then returns the -1 sentinel.
                e.printStackTrace();
            }
        }
        return -1;
    }

    public static final String getVersionName(Context context) {
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "fun Context.getVersionNa\u2026race()\n        \"\"\n    }\n}");
        if (!StringUtils.isBlank(packageName)) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                String str = packageInfo.versionName;
                // A null versionName fails this Kotlin null check and throws rather than being
                // returned.
                Intrinsics.checkNotNullExpressionValue(str, "{\n        packageManager\u2026ame, 0).versionName\n    }");
                return str;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        // The empty string stands for a blank package name or a failed lookup.
        return "";
    }
}
