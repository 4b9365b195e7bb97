// Stand-in for Cling's ManufacturerDetails as the app's device-details copy (com.download.DeviceDetails) names it,
// not the real library: the device's manufacturer.
package com.download;

public class ManufacturerDetails {
    public final String manufacturer;

    public ManufacturerDetails(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
