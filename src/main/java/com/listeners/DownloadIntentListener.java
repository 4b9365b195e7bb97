/*
 * WebView download listener that hands each download URL to another app instead of downloading
 * in-app. It wraps the URL in a VIEW intent with the BROWSABLE category and starts it from the
 * play screen.
 */
package com.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.ui.PlayActivity;

public final class DownloadIntentListener implements DownloadListener {
    public final PlayActivity activity;

    public DownloadIntentListener(PlayActivity playActivity) {
        this.activity = playActivity;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        KProperty[] kPropertyArr = PlayActivity.propertyDelegates;
        PlayActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The first argument is the download URL. The user agent, content disposition, MIME type
        // and length arguments are not used.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        intent.addCategory("android.intent.category.BROWSABLE");
        // If no activity can handle the intent, startActivity throws ActivityNotFoundException,
        // which is not caught here.
        this$0.startActivity(intent);
    }
}
