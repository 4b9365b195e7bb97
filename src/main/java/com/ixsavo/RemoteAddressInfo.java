/*
 * Pairs a request's sender headers with its connection and adds an empty header set for extra
 * values. toString treats the connection as an asynchronous servlet connection and resolves the
 * request's remote address string into an InetAddress.
 */
package com.ixsavo;

import com.message.Connection;
import com.message.MessageHeaders;
import com.message.RequestMessage;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class RemoteAddressInfo extends RemoteHolder {
    /**
     * Starts empty and is kept apart from the sender headers held as settings.
     */
    public final MessageHeaders extraHeaders = new MessageHeaders();
    public final Connection endpoint;

    /**
     * The sender's headers become the inherited settings, and the bootstrap's connection is kept
     * as the endpoint.
     */
    public RemoteAddressInfo(RequestMessage bootstrap) {
        super(bootstrap.senderId);
        this.endpoint = bootstrap.connection;
    }

    @Override
    public final String toString() {
        // Precondition: the endpoint must be an AsyncServletConnection, or this cast throws
        // ClassCastException.
        org.fourthline.cling.transport.impl.AsyncServletStreamServerImpl.AsyncServletConnection connection = (org.fourthline.cling.transport.impl.AsyncServletStreamServerImpl.AsyncServletConnection) endpoint;
        InetAddress remoteAddress;
        try {
            remoteAddress = InetAddress.getByName(connection.request.getRemoteAddr());
        } catch (UnknownHostException e) {
            // An unresolvable address is rethrown unchecked, so toString itself can fail.
            throw new RuntimeException(e);
        }
        return "(" + RemoteAddressInfo.class.getSimpleName() + ") Remote Address: " + remoteAddress;
    }
}
