/*
 * Binds a path on an Endpoint to an http URL, which the constructor builds once from the
 * endpoint's textual host address, its port and the path. Equality and hashing use only the
 * endpoint and the path, since the URL follows from them.
 */
package com.util.net;

import java.net.InetAddress;
import java.net.URL;

/**
 * A path on a network endpoint together with its http URL.
 */
public final class HttpUri {

    public final Endpoint address;
    public final String path;
    public final URL url;

    public HttpUri(Endpoint address, String path) {
        this.address = address;
        this.path = path;

        InetAddress inetAddress = address.address;
        int port = address.port;

        try {
            this.url = new URL("http", inetAddress.getHostAddress(), port, path);
        }
        catch (Exception ex) {
            throw new IllegalArgumentException("Address, port, and URI can not be converted to URL",
                ex);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HttpUri httpUri = (HttpUri) o;

        if (!address.equals(httpUri.address)) return false;
        if (!path.equals(httpUri.path)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = address.hashCode();
        result = 31 * result + path.hashCode();
        return result;
    }
}
