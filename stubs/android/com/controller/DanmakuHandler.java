// Stand-in for DanmakuFlameMaster's DrawHandler (the app names it com.controller.DanmakuHandler), not the real
// library: the danmaku view's main-thread handler with its clock and the messages the app sends (3 resume,
// 4 seek to msg.obj ms, 7 pause, 8 show, 9 hide); other messages are ignored.
package com.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.model.BaseDanmaku;
import com.model.Timer;

public class DanmakuHandler extends Handler {
    public final Timer timer = new Timer();
    public boolean prepared;
    public boolean started;
    public boolean paused;
    public boolean resumable = true;
    public boolean prepareStarted;
    public boolean seekPending;
    public long seekTime;
    public long pausedAt;
    private final View view;

    public DanmakuHandler(View view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    public void recordPause(long at) {
        pausedAt = at;
    }

    public void stopPrepare() {
        prepareStarted = false;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                paused = false;
                timer.start();
                break;
            case 4:
                timer.seek((Long) msg.obj);
                seekPending = false;
                break;
            case 7:
                paused = true;
                timer.stop();
                break;
            case 8:
                view.setVisibility(View.VISIBLE);
                break;
            case 9:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                return;
        }
        view.invalidate();
    }

    public interface Callback {
        void prepared();

        void updateTimer(Timer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
