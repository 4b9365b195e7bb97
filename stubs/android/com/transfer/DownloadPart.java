// Stand-in for Cling's DLNADoc as the app's device-details copy (com.download.DownloadTask) names it, not the real
// library: one DLNA document a device declares.
package com.transfer;

public class DownloadPart {
    public final String devClass;
    public final String version;

    public DownloadPart(String devClass, String version) {
        this.devClass = devClass;
        this.version = version;
    }
}
