// Stand-in for JeffMony VideoDownloader's IDownloadInfosCallback, not the real library: receives the
// downloader's whole task list.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.List;

public interface IDownloadInfosCallback {
    void onDownloadInfos(List<VideoTaskItem> items);
}
