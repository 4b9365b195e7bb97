// Stand-in for Cling's UDN (a device's unique name) as the app names it (com.evdelix.DeviceUdn), not the real
// library.
package com.evdelix;

public class DeviceUdn {
    public final String identifierString;

    public DeviceUdn(String identifierString) {
        this.identifierString = identifierString;
    }
}
