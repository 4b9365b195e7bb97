package com.actions;

import android.content.Context;

import com.permission.PermissionChecker;

import java.util.List;

/**
 * The film page's way to the refused permissions (ListClickListener, the confirm of its permission
 * tip): the app's settings page where they are turned on, opened from the page's host activity.
 * Written from its one caller.
 */
public final class ListActions {
    private ListActions() {
    }

    public static void handle(Object host, List<String> permissions) {
        PermissionChecker.openSettings((Context) host, permissions);
    }
}
