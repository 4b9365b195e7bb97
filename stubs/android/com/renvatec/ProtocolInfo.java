// Stand-in for Cling's ProtocolInfo (org.fourthline.cling, not served) as the app names it, not the real library:
// how a resource is served, written protocol:network:contentFormat:additionalInfo.
package com.renvatec;

public class ProtocolInfo {
    public final String network;
    public final String contentFormat;

    public ProtocolInfo(String network, String contentFormat) {
        this.network = network;
        this.contentFormat = contentFormat;
    }

    @Override
    public String toString() {
        return "http-get:" + network + ":" + contentFormat + ":*";
    }
}
