// Stand-in for DLNA-Cast's OnDeviceRegistryListener (JitPack only) as the app names it (com.dlna), not the real
// library: told when a renderer is found, updated or gone.
package com.dlna;

import com.download.CastDevice;

public interface DeviceListener {
    void onDeviceAdded(CastDevice<?, ?, ?> device);

    void onDeviceUpdated(CastDevice<?, ?, ?> device);

    void onDeviceRemoved(CastDevice<?, ?, ?> device);
}
