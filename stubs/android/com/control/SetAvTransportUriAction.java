// Stand-in for DLNA-Cast's SetAVTransportURI action callback (JitPack only) as the app names it
// (com.control.SetAvTransportUriAction), not the real library: the media URI and its DIDL metadata to send, and
// the listener told of the result.
package com.control;

public class SetAvTransportUriAction {
    public final CastSession.AvTransport avTransport;
    public final CastSession.TransportService service;
    public final String uri;
    public final String metaData;
    public final CastListener listener;
    public final String tag;

    public SetAvTransportUriAction(CastSession.AvTransport avTransport, CastSession.TransportService service, String uri,
            String metaData, CastListener listener, String tag) {
        this.avTransport = avTransport;
        this.service = service;
        this.uri = uri;
        this.metaData = metaData;
        this.listener = listener;
        this.tag = tag;
    }
}
