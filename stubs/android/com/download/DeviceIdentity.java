// Stand-in for Cling's DeviceIdentity as the app names it (com.download.DeviceIdentity), not the real library:
// who a device is (its UDN).
package com.download;

import com.evdelix.DeviceUdn;

public class DeviceIdentity {
    public final DeviceUdn udn;

    public DeviceIdentity(DeviceUdn udn) {
        this.udn = udn;
    }
}
