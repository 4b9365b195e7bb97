// Stand-in for Cling's ManufacturerDetails as the app's device-details copy (com.download.DownloadTask) names it,
// not the real library: the device's manufacturer.
package com.download;

public class RequestConfig {
    public final String manufacturer;

    public RequestConfig(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
