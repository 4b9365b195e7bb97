/*
 * Binds BaseRequest to a JsonBody, passing the URI and body to its constructor.
 */
package com.quanerio;

import com.download.JsonBody;

import java.net.URI;

public final class UserRequest extends BaseRequest<JsonBody> {
    public UserRequest(URI path, JsonBody body) {
        super(path, body);
    }
}
