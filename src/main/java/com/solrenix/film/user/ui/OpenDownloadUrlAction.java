/*
 * Action bound to a MineFragment and an AppDownload that opens the download's URL. It parses the
 * URL into a Uri and passes it to DeepLinkHandler.handleDeepLink against the fragment's activity,
 * together with an empty Bundle, a null argument and the result of LogUtilKt.parseUri.
 */
package com.solrenix.film.user.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.c.data.AppDownload;
import kotlin.Unit;
import com.quanerel.DeepLinkHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.app.tips.LogUtilKt;

public final class OpenDownloadUrlAction extends Lambda implements Function0 {

    final MineFragment host;
    final AppDownload download;

    public OpenDownloadUrlAction(MineFragment originalHost, AppDownload originalDownload) {
        super(0);
        host = originalHost;
        download = originalDownload;
    }

    public final void openDownloadUrl() {
        String url = download.getUrl();
        Bundle bundle = new Bundle();
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // run while it is attached.
        FragmentActivity activity = host.requireActivity();
        Uri uri = Uri.parse(url);
        DeepLinkHandler.handleDeepLink(
                activity,
                uri,
                bundle,
                null,
                LogUtilKt.parseUri("parse(uri)", uri)
        );
    }

    @Override
    public Object invoke() {
        openDownloadUrl();
        return Unit.INSTANCE;
    }
}
