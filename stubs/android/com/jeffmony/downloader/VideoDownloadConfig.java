// Stand-in for JeffMony VideoDownloader's VideoDownloadConfig, not the real library: where tasks are saved and
// how many run at once.
package com.jeffmony.downloader;

import android.content.Context;

public class VideoDownloadConfig {
    final String cacheRoot;
    final int concurrentCount;
    final Context context;

    VideoDownloadConfig(Context context, String cacheRoot, int concurrentCount) {
        this.context = context;
        this.cacheRoot = cacheRoot;
        this.concurrentCount = concurrentCount;
    }
}
