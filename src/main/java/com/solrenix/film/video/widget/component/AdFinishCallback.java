/*
 * Ends the start ad when its countdown finishes: it notifies the ad view's listener, hides the
 * view, and cancels and clears its countdown job.
 */
package com.solrenix.film.video.widget.component;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.alvanex.AppLog;
import com.prinolix.VodLog;

public final class AdFinishCallback extends Lambda implements Function0 {
    final XuAdStartView adStartView;

    public AdFinishCallback(XuAdStartView xuAdStartView) {
        super(0);
        this.adStartView = xuAdStartView;
    }

    @Override
    public Object invoke() {
        handleFinish();
        return Unit.INSTANCE;
    }

    public final void handleFinish() {
        AppLog.log("ad onFinish");
        // The listener runs before the view is hidden, and a null listener is simply skipped.
        XuAdStartView.CountDownListener countDownListener = this.adStartView.countDownListener;
        if (countDownListener != null) {
            countDownListener.onFinish();
        }
        // hide the ad view and stop its countdown
        XuAdStartView view = this.adStartView;
        VodLog.log("ad hide");
        view.setVisibility(8);
        Job countDownJob = view.countDownTimer;
        if (countDownJob != null) {
            countDownJob.cancel(null);
        }
        // Clearing the field lets a repeated finish skip the cancel.
        view.countDownTimer = null;
    }
}
