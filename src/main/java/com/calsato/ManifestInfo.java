package com.calsato;

/** What the permission checks read of the app's manifest: each uses-permission entry. */
public final class ManifestInfo {
    /** One uses-permission: its name and android:maxSdkVersion (Integer.MAX_VALUE when absent). */
    public static final class PermissionEntry {
        public String name;
        public int maxSdkVersion = Integer.MAX_VALUE;
    }
}
