/*
 * Passes a routed request's event query parameter to the request's context, but only when that
 * context implements EventReceiver. A request whose context is not a receiver, or whose URI lacks
 * the event parameter, is dropped without any effect.
 */
package com.callatra.sections;

import android.content.Context;

import com.router.RequestEvent;
import com.router.RequestHandler;
import com.util.EventReceiver;

import org.jetbrains.annotations.NotNull;

public final class EventUriHandler implements RequestHandler {

    @Override
    public final void handle(@NotNull RequestEvent requestEvent) {
        Context target = requestEvent.context;
        EventReceiver callback = target instanceof EventReceiver ? (EventReceiver) target : null;
        if (callback == null) {
            return;
        }
        String eventId = requestEvent.uri.getQueryParameter("event");
        if (eventId == null) {
            return;
        }
        callback.onEvent(eventId);
    }
}
