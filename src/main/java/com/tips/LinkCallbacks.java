package com.tips;

import android.net.Uri;

import com.app.tips.LogUtilKt;
import com.router.ActivityCallback;

/** The router callback for a link, under the names the link openers call it (as LogUtilKt.parseUri). */
public final class LinkCallbacks {
    private LinkCallbacks() {
    }

    public static ActivityCallback fromUri(String label, Uri uri) {
        return LogUtilKt.parseUri(label, uri);
    }

    public static ActivityCallback create(String label, Uri uri) {
        return LogUtilKt.parseUri(label, uri);
    }
}
