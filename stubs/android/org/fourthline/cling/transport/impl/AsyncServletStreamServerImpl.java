// Stand-in for Cling's AsyncServletStreamServerImpl (org.fourthline.cling:cling-core, not served): only its
// servlet connection, which holds the request a UPnP message came in on. The app's RemoteAddressInfo reads the
// request's remote address.
package org.fourthline.cling.transport.impl;

import com.message.Connection;

public class AsyncServletStreamServerImpl {
    public static class AsyncServletConnection implements Connection {
        public final Request request;

        public AsyncServletConnection(Request request) {
            this.request = request;
        }
    }

    /** The servlet request: getRemoteAddr gives its remote address. */
    public interface Request {
        String getRemoteAddr();
    }
}
