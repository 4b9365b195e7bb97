/*
 * ViewModel that tracks one video's playback session and builds two kinds of records: buildLoadLog
 * makes a VideoLoadLog timing how long a load took, and reportPlay makes a VideoLog covering a
 * play span. startVideo sets the video and channel that later records describe and restarts the
 * play clock. Timestamps are wall-clock milliseconds, and each record moves its own start time to
 * now, so consecutive records cover back-to-back intervals.
 */
package com.video;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import com.c.data.VideoLoadLog;
import com.c.data.VideoLog;
import com.app.core.UserManager;
import com.velmetia.VersionedLiveData;
import com.params.EventParams;
import com.helper.EventTracker;
import com.synonia.VodUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayStats extends AndroidViewModel {
    /**
     * These counters are copied into the next VideoLog and zeroed after reportPlay; retryCount is
     * reported as at least 1.
     */
    public int retryCount;
    public int pauseCount;
    public int freeFlag;
    @NotNull
    public String channelId = "";
    @NotNull
    public String videoId = "";
    @NotNull
    public String sourceType = "down";
    public long playStartTime;
    public long lastLoadTime;
    /** Playback starts and short-clip progress ticks counted by the full-screen controls (FullVideoListener). */
    public int playCount;
    public int progressCount;
    @NotNull
    public final VersionedLiveData<Object> pendingEvents = new VersionedLiveData<>();

    public VideoPlayStats(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        new VersionedLiveData<>();
        // Both clocks start at construction, so buildLoadLog's range check passes even before any
        // state callback.
        this.playStartTime = System.currentTimeMillis();
        this.lastLoadTime = System.currentTimeMillis();
    }

    /**
     * Returns null when videoId is empty or lastLoadTime is not between 1 and now. Otherwise the
     * duration is now minus lastLoadTime: lastLoadTime 1000 and now 1800 give 800. A failed load
     * (z false) also sends an ek_video_error event carrying the video and user ids.
     */
    public static VideoLoadLog buildLoadLog(VideoPlayStats videoPlayStats, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "videoId");
        Intrinsics.checkNotNullParameter(str2, "channelId");
        long currentTimeMillis = System.currentTimeMillis();
        if ((str.length() == 0 ? 1 : 0) == 0) {
            long j = videoPlayStats.lastLoadTime;
            if (j >= 1 && j <= currentTimeMillis) {
                VideoLoadLog videoLoadLog = new VideoLoadLog(str, str2, z ? 1 : 0, videoPlayStats.playStartTime, currentTimeMillis, currentTimeMillis - j);
                if (!z && (str.length() == 0 ? 1 : 0) == 0) {
                    EventParams.put(new Pair<>("vk_videoId", str), new Pair<>("vk_userId", UserManager.currentUser.getId()));
                    EventTracker.trackEvent("ek_video_error");
                }
                // Moving lastLoadTime forward means that a second log without a new stamp measures
                // only the time since this one.
                videoPlayStats.lastLoadTime = System.currentTimeMillis();
                VodUtilsKt.logError("video load log " + videoLoadLog.getVideoId());
                return videoLoadLog;
            }
        }
        return null;
    }

    public final void startVideo(int i, @NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "videoId");
        Intrinsics.checkNotNullParameter(str2, "channelId");
        this.videoId = str;
        this.channelId = str2;
        this.freeFlag = i;
        this.playStartTime = System.currentTimeMillis();
    }

    public final void reportPlay(int i, int i2) {
        // Nothing is reported unless both ints are at least 1 and startVideo has set a non-empty
        // video id.
        if (i >= 1 && ((this.videoId.length() == 0 ? 1 : 0) == 0) && i2 >= 1) {
            long currentTimeMillis = System.currentTimeMillis();
            VideoLog videoLog = new VideoLog(this.videoId, this.channelId, this.playStartTime, currentTimeMillis, i, Math.max(this.retryCount, 1), this.pauseCount, this.freeFlag, i2, this.sourceType);
            String str = this.videoId;
            int i3 = this.freeFlag;
            long j = this.playStartTime;
            Intrinsics.checkNotNullParameter(str, "videoId");
            if ((str.length() == 0 ? 1 : 0) == 0) {
                EventParams.put(new Pair<>("vk_videoId", str), new Pair<>("vk_isFree", Integer.valueOf(i3)), new Pair<>("vk_startAt", Long.valueOf(j)), new Pair<>("vk_endAt", Long.valueOf(currentTimeMillis)), new Pair<>("vk_playTime", Long.valueOf(currentTimeMillis - j)), new Pair<>("vk_userId", UserManager.currentUser.getId()));
                EventTracker.trackEvent("ek_video_play");
            }
            // Resetting here starts the next play interval and clears the per-play counters.
            this.playStartTime = System.currentTimeMillis();
            this.pauseCount = 0;
            this.retryCount = 0;
            VodUtilsKt.logError("video log " + videoLog.getVideoId());
        }
    }
}
