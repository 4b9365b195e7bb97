/*
 * Turns a list request URI into one of three list routes and hands it to the deep-link handler.
 * The page query parameter picks the route: tag and category share vod/list/category, block goes
 * to vod/list/block, and a missing or unknown value falls back to vod/list/general. The incoming
 * query is carried over unchanged. useCdn=1 is added unless the URI contains vod/listForLogic.
 */
package com.ui.listener;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.quanerel.DeepLinkHandler;
import kotlin.text.StringsKt;
import com.router.ActivityCallback;
import com.router.RequestEvent;
import com.router.RequestHandler;
import com.app.tips.LogUtilKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ListRouteHandler implements RequestHandler {
    @Override
    public final void handle(final @NotNull RequestEvent event) {
        final Uri uri = event.uri;
        final String type = uri.getQueryParameter("page");
        
        String uriString = uri.toString();
        
        // Case-sensitive substring test on the whole URI string, so the path and the query are
        // both checked.
        boolean useCdn = !StringsKt.contains(uriString, "vod/listForLogic", false);
        
        // Example: query page=tag&id=5 with useCdn gives ?page=tag&id=5&useCdn=1. With no query it
        // gives ?useCdn=1. With neither, the suffix stays empty.
        String string = "";
        if (uri.getQuery() != null && useCdn) {
            string = "?" + uri.getQuery() + "&useCdn=1";
        } else if (uri.getQuery() != null) {
            string = "?" + uri.getQuery();
        } else if (useCdn) {
            string = "?useCdn=1";
        }

        final Context context = event.context;
        // No page parameter sends the request to the general route.
        if (type == null) {
            openList(context, "vod/list/general", string);
            return;
        }
        // Each case confirms the hash match with equals, because different strings can share a
        // hash. A mismatch breaks out to the general route below.
        switch (type.hashCode()) {
            case 114586:
                if (!type.equals("tag")) {
                    break;
                }
                openList(context, "vod/list/category", string);
                return;
            case 50511102:
                if (!type.equals("category")) {
                    break;
                }
                openList(context, "vod/list/category", string);
                return;
            case 93832333:
                if (!type.equals("block")) {
                    break;
                }
                openList(context, "vod/list/block", string);
                return;
        }
        openList(context, "vod/list/general", string);
    }

    // Opens the list route at path with the query string appended.
    private static void openList(Context context, String path, String query) {
        // Example: vod/list/block plus ?page=block&useCdn=1 gives
        // vod/list/block?page=block&useCdn=1.
        String target = Intrinsics.stringPlus(path, query);
        Bundle bundle = new Bundle();
        Uri targetUri = Uri.parse(target);
        ActivityCallback callback = LogUtilKt.parseUri("parse(uri)", targetUri);
        DeepLinkHandler.handleDeepLink(context, targetUri, bundle, null, callback);
    }
}
