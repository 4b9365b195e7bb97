/*
 * Handles the result of loading the ad start view's image. A successful load may start a countdown
 * label on the view. A failed load ends the ad at once. The countdown job is stored back on the
 * view so a later load can cancel it.
 */
package com.player.action;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import com.log.Logger2;
import com.solrenix.film.video.data.VodAd;
import com.solrenix.film.video.widget.component.AdFinishCallback;
import com.solrenix.film.video.widget.component.CountdownTextUpdater;
import com.solrenix.film.video.widget.component.XuAdStartView;
import com.zenbevex.extension.CountdownRunner;

import org.jetbrains.annotations.NotNull;

public final class AdStartListener implements ImageRequest.Listener {
    public final XuAdStartView view;
    public final VodAd ad;

    public AdStartListener(XuAdStartView xuAdStartView, VodAd vodAd) {
        view = xuAdStartView;
        ad = vodAd;
    }

    @Override
    public final void onSuccess(@NotNull ImageRequest request, @NotNull SuccessResult req) {
        // A countdown is set up only when the ad's durationType() is true; otherwise a successful
        // load leaves the view unchanged.
        if (ad.durationType()) {
            long j = ad.getDuration() * 1000L;
            Logger2.d("ad cd | " + (view.getVisibility() == 0));
            // Any countdown from an earlier load is cancelled and cleared first, so two jobs never
            // drive the same label.
            Job job = view.countDownTimer;
            if (job != null) {
                job.cancel(null);
            }
            view.countDownTimer = null;
            if (view.getVisibility() == 0) {
                // The duration is in seconds: a duration of 5 gives j = 5000 and seconds = 5,
                // shown as 5 followed by the unit suffix.
                long seconds = j / 1000;
                view.adTimeText.setVisibility(View.VISIBLE);
                view.adTimeText.setText((int) seconds + "秒");
                // The job runs on the default dispatcher inside the view's own scope.
                view.countDownTimer = BuildersKt.launch(view.scope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new CountdownRunner(seconds, new CountdownTextUpdater(view), new AdFinishCallback(view), null));
            }
        }
    }

    @Override
    public final void onError(@NotNull ImageRequest request, @NotNull ErrorResult errorResult) {
        // Visibility 0 is View.VISIBLE, so the finish listener fires only if the ad was showing,
        // while the view is hidden in every case.
        if (view.getVisibility() == 0) {
            XuAdStartView.CountDownListener countDownListener = view.countDownListener;
            if (countDownListener != null) {
                countDownListener.onFinish();
            }
        }
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onCancel(@NotNull ImageRequest request) {

    }

    @Override
    public final void onStart(@NotNull ImageRequest request) {

    }
}
