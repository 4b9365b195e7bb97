/*
 * Binds BaseRequest to a JsonBody, passing the URI and body to its constructor.
 */
package com.quanerio;

import com.download.JsonBody;

import java.net.URI;

public final class TokenRequest extends BaseRequest<JsonBody> {
    public TokenRequest(URI path, JsonBody body) {
        super(path, body);
    }
}
