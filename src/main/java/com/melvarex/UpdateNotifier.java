package com.melvarex;

/**
 * Told of a download's progress by its DownloadTask: at the start, with the percent done, and at
 * the end (success or failure).
 */
public interface UpdateNotifier {
    void showProgress();

    void updateProgress(float progress);

    void onFinish();
}
