/*
 * Passes the k query parameter of a request URI to its context, but only when that context
 * implements ResultCallback. Nothing happens if the context is some other type or k is absent.
 */
package com.ui.listener;

import android.content.Context;

import com.router.RequestEvent;
import com.router.RequestHandler;
import com.helper.ResultCallback;

import org.jetbrains.annotations.NotNull;

public final class SearchDeepLinkHandler implements RequestHandler {
    @Override
    public final void handle(final @NotNull RequestEvent event) {
        final Context context = event.context;
        final ResultCallback activity = (context instanceof ResultCallback) ? (ResultCallback) context : null;
        if (activity == null) {
            return;
        }
        final String value = event.uri.getQueryParameter("k");
        if (value != null) {
            activity.onResult(value);
        }
    }
}
