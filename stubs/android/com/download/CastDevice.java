// Stand-in for Cling's Device (org.fourthline.cling, not served) as the app names it (com.download.CastDevice; the
// cast screen's com.evdelix.DlnaDevice), not the real library: a renderer found on the network, its identity and
// details (com.download.DeviceDetails: friendly name, model, manufacturer), bound to the DLNA service stand-in's
// renderer that receives its commands.
package com.download;

import com.android.cast.dlna.dmc.DLNACastService;
import com.evdelix.DeviceUdn;

public class CastDevice<DI, D, S> {
    public final DeviceIdentity identity;
    public final DeviceDetails details;
    public final DLNACastService.Renderer renderer;

    public CastDevice(DLNACastService.Renderer renderer) {
        this.renderer = renderer;
        this.identity = new DeviceIdentity(new DeviceUdn(renderer.udn));
        this.details = new DeviceDetails(null, renderer.friendlyName, new ManufacturerDetails("stand-in"), new ModelDetails("MediaRenderer"),
                null, null, null, null, null);
    }
}
