/*
 * Binds BaseRequest to a LogBody, passing the URI and body to its constructor.
 */
package com.quanerio;

import com.download.LogBody;

import java.net.URI;

public final class LogRequest extends BaseRequest<LogBody> {
    public LogRequest(URI path, LogBody body) {
        super(path, body);
    }
}
