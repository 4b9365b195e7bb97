/*
 * Popup that, each time it is shown, starts a 15-second timer whose task sends message 0 to a
 * DismissHandler bound to this popup. The message is sent from the timer's own background thread.
 * Showing again replaces any pending timer, and dismissing cancels it.
 */
package com.velvinia.episodes;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import com.c.ui.arch.XuArchActivity;
import com.net.util.DimensionUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Popup that sends a message to its handler 15 seconds after it was shown.
 */
@SuppressLint("ClickableViewAccessibility")
public class AutoHidePopup extends PopupWindow {
    @SuppressLint("HandlerLeak")
    @NotNull
    public final DismissHandler handler;

    @Nullable
    public Timer timer = null;

    @Nullable
    public HideTask hideTask = null;

    public final class HideTask extends TimerTask {
        public HideTask() {
        }

        @Override
        public final void run() {
            // Sent from the timer thread; the handler receives it on its own thread.
            Message message = new Message();
            message.what = 0;
            AutoHidePopup.this.handler.sendMessage(message);
        }
    }

    @Override
    public final void dismiss() {
        // Cancelling after dismissal keeps a pending task from sending its message later.
        super.dismiss();
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
        TimerTask timerTask = this.hideTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    public void showAtLocation(@NotNull View view, int i, int i2, int i3) {
        super.showAtLocation(view, i, i2, i3);
        restartHideTimer();
    }

    public AutoHidePopup(@NotNull XuArchActivity xuArchActivity) {
        super(xuArchActivity);
        this.handler = new DismissHandler(this);
        // The wrap and match-parent sizes are set first; the width is then replaced by a fixed
        // 375dp.
        setWidth(-2);
        setHeight(-1);
        Resources resources = xuArchActivity.getResources();
        setWidth((int) DimensionUtils.dpToPx(resources, 375));
        setOutsideTouchable(true);
        setClippingEnabled(false);
        // A fully transparent background.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Cancels the previous timer and task first, so at most one timer stays scheduled.
     */
    public final void restartHideTimer() {
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
        TimerTask timerTask = this.hideTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // A new Timer is needed because a cancelled Timer accepts no further tasks.
        this.timer = new Timer();
        HideTask newTask = new HideTask();
        this.hideTask = newTask;
        Timer newTimer = this.timer;
        if (newTimer != null) {
            newTimer.schedule(newTask, 15000L);
        }
    }
}
