package com.cynoza;

import android.os.Handler;

/** An executor that posts each task to a {@link Handler}. */
public final class HandlerExecutor implements java.util.concurrent.Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // The post result is ignored, so a task rejected by a quitting looper is silently dropped.
        handler.post(command);
    }
}
