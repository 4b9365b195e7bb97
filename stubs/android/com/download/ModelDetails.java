// Stand-in for Cling's ModelDetails as the app's device-details copy (com.download.DeviceDetails) names it, not the
// real library: the device's model name.
package com.download;

public class ModelDetails {
    public final String modelName;

    public ModelDetails(String modelName) {
        this.modelName = modelName;
    }
}
