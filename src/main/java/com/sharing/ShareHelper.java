package com.sharing;

import android.app.Activity;

import com.permission.PermissionChecker;

import java.util.List;

/**
 * The share page's way to the refused permissions (ShareDialogClickListener2, the confirm of its
 * permission tip): the app's settings page where they are turned on, as the film page's own tip
 * opens it (PermissionChecker.openSettings). Written from its one caller.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void share(Activity activity, List<String> permissions) {
        PermissionChecker.openSettings(activity, permissions);
    }
}
