/*
 * Value holder for a network endpoint: an InetAddress, a port and the raw address bytes. Equality
 * and hashing combine all three and compare the byte array by content, so two endpoints built from
 * separate but equal arrays are equal.
 */
package com.util.net;

import java.net.InetAddress;
import java.util.Arrays;

/**
 * Network endpoint: an InetAddress with a port and raw address bytes.
 */
public final class Endpoint {

    public final InetAddress address;
    public final int port;

    public final byte[] rawAddress;

    public Endpoint(InetAddress address, int port, byte[] rawAddress) {
        this.address = address;
        this.port = port;
        this.rawAddress = rawAddress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class. address must be non-null here, while a null rawAddress
        // matches only another null one.
        if (o == null || getClass() != o.getClass()) return false;

        Endpoint endpoint = (Endpoint) o;

        if (port != endpoint.port) return false;
        if (!address.equals(endpoint.address)) return false;
        if (!Arrays.equals(rawAddress, endpoint.rawAddress)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = address.hashCode();
        result = 31 * result + port;
        // A null array contributes 0, consistent with Arrays.equals treating two nulls as equal.
        result = 31 * result + (rawAddress != null ? Arrays.hashCode(rawAddress) : 0);
        return result;
    }
}
