package com.quanerio;

import java.net.URI;

/** A request of the typed request classes of this package: the address it goes to and its body. */
public class BaseRequest<T> {
    public final URI path;
    public final T body;

    public BaseRequest(URI path, T body) {
        this.path = path;
        this.body = body;
    }
}
