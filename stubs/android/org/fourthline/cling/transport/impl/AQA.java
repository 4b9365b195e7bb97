// Stand-in for Cling's AsyncServletStreamServerImpl (org.fourthline.cling:cling-core, not served), under its
// minified name: only its servlet connection (zf3), which holds the request a UPnP message came in on. The app's
// RemoteAddressInfo reads the request's remote address (goK).
package org.fourthline.cling.transport.impl;

import com.message.Connection;

public class AQA {
    public static class zf3 implements Connection {
        public final Request zf3;

        public zf3(Request request) {
            this.zf3 = request;
        }
    }

    /** The servlet request: goK gives its remote address. */
    public interface Request {
        String goK();
    }
}
