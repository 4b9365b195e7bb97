/*
 * Binds BaseRequest to an EventBody, passing the URI and body to its constructor.
 */
package com.quanerio;

import com.download.EventBody;

import java.net.URI;

public final class EventRequest extends BaseRequest<EventBody> {
    public EventRequest(URI path, EventBody body) {
        super(path, body);
    }
}
