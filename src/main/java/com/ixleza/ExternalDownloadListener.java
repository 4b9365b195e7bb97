/*
 * Sends WebView download requests out of the app: the download URL is opened through a browsable
 * VIEW intent, which leaves the actual download to whichever app handles the link.
 */
package com.ixleza;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.solrenix.film.video.ui.article.ArticleDetailActivity;

public final class ExternalDownloadListener implements DownloadListener {
    public final ArticleDetailActivity activity;

    public ExternalDownloadListener(ArticleDetailActivity articleDetailActivity) {
        this.activity = articleDetailActivity;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        Context context = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        intent.addCategory("android.intent.category.BROWSABLE");
        // If no app can open the link, the ActivityNotFoundException is caught and the download is
        // dropped without telling the user.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
