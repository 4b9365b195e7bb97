/*
 * Binds BaseRequest to a DohBody, passing the URI and body to its constructor.
 */
package com.quanerio;

import com.download.DohBody;

import java.net.URI;

public final class DohRequest extends BaseRequest<DohBody> {
    public DohRequest(URI path, DohBody body) {
        super(path, body);
    }
}
