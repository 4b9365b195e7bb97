// Stand-in for JeffMony VideoDownloader's VideoTaskItem, not the real library: one download task, its state
// (-1 pending, 0 default, 1 prepare, 2 start, 3 downloading, 5 success, 6 error, 7 paused), sizes and files.
package com.jeffmony.downloader.model;

import com.jeffmony.downloader.utils.VideoStorageUtils;

import java.util.Locale;

/**
 * Holds one download task's fields behind plain getters and setters, and groups the state codes:
 * pending covers PENDING and PREPARE, running covers START and DOWNLOADING, and interrupted covers
 * PAUSE and ERROR. The size and speed strings come from VideoStorageUtils.getSizeStr, and the
 * percent string uses two decimals, so a percent of 42.5 gives 42.50%.
 */
public class VideoTaskItem {
    public static final int PENDING = -1;
    public static final int DEFAULT = 0;
    public static final int PREPARE = 1;
    public static final int START = 2;
    public static final int DOWNLOADING = 3;
    public static final int SUCCESS = 5;
    public static final int ERROR = 6;
    public static final int PAUSE = 7;
    /** videoType of a plain file and of an HLS (m3u8) playlist. */
    public static final int TYPE_FILE = 0;
    public static final int TYPE_HLS = 1;

    private final String url;
    private String coverUrl;
    private String coverPath;
    private String title;
    private String groupName;
    private String mimeType;
    private long downloadCreateTime;
    private int taskState = DEFAULT;
    private int videoType = TYPE_FILE;
    private int errorCode;
    private float percent;
    private float speed;
    private long downloadSize;
    private long totalSize;
    private int curTs;
    private int totalTs;
    private boolean completed;
    private String fileName;
    private String filePath;

    public VideoTaskItem(String url) {
        this.url = url;
    }

    public VideoTaskItem(String url, String coverUrl, String title, String groupName) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.title = title;
        this.groupName = groupName;
    }

    public String getUrl() { return url; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getCoverPath() { return coverPath; }
    public void setCoverPath(String coverPath) { this.coverPath = coverPath; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getDownloadCreateTime() { return downloadCreateTime; }
    public void setDownloadCreateTime(long time) { this.downloadCreateTime = time; }
    public int getTaskState() { return taskState; }
    public void setTaskState(int taskState) { this.taskState = taskState; }
    public int getVideoType() { return videoType; }
    public void setVideoType(int videoType) { this.videoType = videoType; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public float getPercent() { return percent; }
    public void setPercent(float percent) { this.percent = percent; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public long getDownloadSize() { return downloadSize; }
    public void setDownloadSize(long downloadSize) { this.downloadSize = downloadSize; }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public int getCurTs() { return curTs; }
    public void setCurTs(int curTs) { this.curTs = curTs; }
    public int getTotalTs() { return totalTs; }
    public void setTotalTs(int totalTs) { this.totalTs = totalTs; }
    public boolean isCompleted() { return completed; }
    public void setIsCompleted(boolean completed) { this.completed = completed; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }

    public String getDownloadSizeString() {
        return VideoStorageUtils.getSizeStr(downloadSize);
    }

    public String getPercentString() {
        return String.format(Locale.US, "%.2f%%", percent);
    }

    public String getSpeedString() {
        return VideoStorageUtils.getSizeStr((long) speed) + "/s";
    }

    public boolean isInitialTask() { return taskState == DEFAULT; }
    public boolean isPendingTask() { return taskState == PENDING || taskState == PREPARE; }
    public boolean isRunningTask() { return taskState == START || taskState == DOWNLOADING; }
    public boolean isInterruptTask() { return taskState == PAUSE || taskState == ERROR; }
    public boolean isErrorState() { return taskState == ERROR; }
    public boolean isSuccessState() { return taskState == SUCCESS; }
    public boolean isHlsType() { return videoType == TYPE_HLS; }

}
