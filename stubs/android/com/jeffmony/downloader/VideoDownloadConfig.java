// Stand-in for JeffMony VideoDownloader's VideoDownloadConfig, not the real library: where tasks are saved and
// how many run at once.
package com.jeffmony.downloader;

public class VideoDownloadConfig {
    final String cacheRoot;
    final int concurrentCount;

    VideoDownloadConfig(String cacheRoot, int concurrentCount) {
        this.cacheRoot = cacheRoot;
        this.concurrentCount = concurrentCount;
    }
}
