/*
 * Bundles a target, a selector and a payload so that one of two static calls can run later on
 * whatever thread executes this Runnable. Kind 0 hands the target and payload to the renderer
 * event dispatcher's call, and any other kind hands them to the download manager's call.
 */
package com.cynoza;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;

/**
 * A {@link Runnable} that runs one of two deferred calls, chosen by {@code kind}.
 */
public final class AudioDispatchTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public AudioDispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Both casts happen only here, so a target or payload of the wrong type for its kind fails
        // with ClassCastException when the task runs, not when it is built.
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.AQA((AudioRendererEventListener.EventDispatcher) target, (DecoderCounters) payload);
                break;
            default:
                VideoDownloadManager.zf3((VideoDownloadManager) target, (VideoTaskItem) payload);
                break;
        }
    }
}
