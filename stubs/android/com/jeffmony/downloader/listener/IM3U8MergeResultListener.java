// Stand-in for JeffMony VideoDownloader's IM3U8MergeResultListener, not the real library: told when an HLS
// task's segments are in place.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

public interface IM3U8MergeResultListener {
    void onCallback(VideoTaskItem item);
}
