/*
 * WebView download listener that hands every download URL to another app instead of downloading it
 * inside the web screen. It builds a VIEW intent for the URL in the BROWSABLE category and starts
 * it from the held activity. The user agent, content disposition, MIME type and length are not
 * used.
 */
package com.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.solrenix.film.sb.ui.SbWebActivity;

public final class DownloadStartListener implements DownloadListener {
    public final SbWebActivity activity;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        kotlin.reflect.KProperty<Object>[] properties = SbWebActivity.delegatedProperties;
        Context context = this.activity;
        // Uri.parse does not validate its input, so whatever URL string the WebView reports is
        // passed on as it is.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.addCategory("android.intent.category.BROWSABLE");
        context.startActivity(intent);
    }

    public DownloadStartListener(SbWebActivity sbWebActivity) {
        this.activity = sbWebActivity;
    }
}
