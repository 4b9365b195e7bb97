/*
 * Shows its DialogShower on the main thread, either right away or by posting to the shared main
 * handler, and passes cancel straight to the shower.
 */
package com.dialog;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class DelayedDialog extends DialogBase {
    public final DialogShower dialog;

    public DelayedDialog(Application application) {
        dialog = new DialogShower(application, this);
    }

    @Override
    public final void show() {
        DialogShower shower = dialog;
        // Nothing happens while the shower already reports showing.
        if (!shower.showing) {
            boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
            Runnable showRunnable = shower.showRunnable;
            if (onMainThread) {
                showRunnable.run();
            } else {
                // Off the main thread: hand the show over to the main handler
                Handler handler = DialogShower.MAIN_HANDLER;
                // Removing any pending copy first leaves at most one queued show, however often
                // this is called from other threads.
                handler.removeCallbacks(showRunnable);
                handler.post(showRunnable);
            }
        }
    }

    @Override
    public final void cancel() {
        dialog.cancel();
    }
}
