// Stand-in for Cling's DIDL resource (Res) as the app names it (com.didl), not the real library: a media URI with
// how it is served, its size in bytes, bitrate and duration ("HH:MM:SS").
package com.didl;

import com.renvatec.ProtocolInfo;

public class DidlRes {
    public final ProtocolInfo protocolInfo;
    public final String value;
    public Long size;
    public Long bitrate;
    public String duration;

    public DidlRes(ProtocolInfo protocolInfo, String value) {
        this.protocolInfo = protocolInfo;
        this.value = value;
    }
}
