// Stand-in for Cling's ModelDetails as the app's device-details copy (com.download.DownloadTask) names it, not the
// real library: the device's model name.
package com.download;

public class TaskQueue {
    public final String modelName;

    public TaskQueue(String modelName) {
        this.modelName = modelName;
    }
}
