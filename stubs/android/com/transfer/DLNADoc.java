// Stand-in for Cling's DLNADoc as the app's device-details copy (com.download.DeviceDetails) names it, not the real
// library: one DLNA document a device declares.
package com.transfer;

public class DLNADoc {
    public final String devClass;
    public final String version;

    public DLNADoc(String devClass, String version) {
        this.devClass = devClass;
        this.version = version;
    }
}
