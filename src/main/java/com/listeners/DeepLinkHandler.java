/*
 * Routing handler that reads the "p" query parameter of an incoming request's URI and delivers it
 * to the originating context when that context implements ResultCallback.
 */
package com.listeners;

import android.content.Context;

import com.helper.ResultCallback;
import com.router.RequestEvent;
import com.router.RequestHandler;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkHandler implements RequestHandler {
    @Override // com.router.RequestHandler
    public final void handle(@NotNull RequestEvent requestEvent) {
        Context context = requestEvent.context;
        // A context that is not a ResultCallback, including null, is replaced by null, so the
        // request is ignored instead of failing a cast.
        if (!(context instanceof ResultCallback)) {
            context = null;
        }
        ResultCallback resultCallback = (ResultCallback) context;
        if (resultCallback != null) {
            String queryParameter = requestEvent.uri.getQueryParameter("p");
            // A URI without the parameter yields null, and then no result is delivered.
            if (queryParameter != null) {
                resultCallback.onResult(queryParameter);
            }
        }
    }
}
