/*
 * Listens to the splash ad image request. On success it shows the ad image with a click-through
 * URL, makes the status text skip to the main screen, and starts a five-step countdown. On failure
 * it only logs and marks the activity's initialisation as done. Start and cancel are ignored.
 */
package com.dallavex;

import android.view.View;
import android.widget.ImageView;

import coil.request.SuccessResult;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import com.app.tips.ScopeLauncherKt;
import com.log.Logger2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.SplashActivity;
import com.solrenix.film.main.ui.SplashCountdownUpdater;
import com.solrenix.film.main.ui.SplashFlagSetter;

import org.jetbrains.annotations.NotNull;

public final class SplashAdListener implements ImageRequest.Listener {
  public final SplashActivity activity;
  public final String clickUrl;
  public final long requestTime;
  public final long startTime;

  /**
   * The argument order is request time, activity, start time, click URL; the two long values are
   * easy to swap by mistake.
   */
  public SplashAdListener(long j, SplashActivity splashActivity, long j2, String str) {
    this.requestTime = j;
    this.activity = splashActivity;
    this.startTime = j2;
    this.clickUrl = str;
  }

  @Override // coil.request.ImageRequest.Listener
  public final void onStart(@NotNull ImageRequest request) {
  }

  @Override // coil.request.ImageRequest.Listener
  public final void onSuccess(@NotNull ImageRequest request, @NotNull SuccessResult adEvent) {
    // Success time is measured from startTime, while failure time below is measured from
    // requestTime.
    Logger2.log("markSc  ok 2 | " + (System.currentTimeMillis() - this.startTime));
    KProperty<Object>[] kPropertyArr = SplashActivity.propertyDelegates;
    SplashActivity this$0 = this.activity;
    ((ImageView) this$0.logoView.getValue()).setVisibility(View.VISIBLE);
    ((ImageView) this$0.logoView.getValue()).setOnClickListener(
        new UrlClickListener(this.clickUrl));
    // The status text becomes a skip control that goes straight to the main screen.
    this$0.getStatusText().setOnClickListener(new SplashSkipClickListener(this$0));
    // Five-second countdown in the activity's scope
    ScopeLauncherKt.launchInScope(LifecycleOwnerKt.getLifecycleScope(this$0), 5L,
        new SplashCountdownUpdater(this$0), new SplashFlagSetter(this$0));
  }

  @Override // coil.request.ImageRequest.Listener
  public final void onError(@NotNull ImageRequest imageRequest, @NotNull ErrorResult errorResult) {
    Logger2.log("markSc  fail | " + (System.currentTimeMillis() - this.requestTime));
    // On failure, initDone is set directly with no countdown, so the splash flow can go on without
    // an ad.
    this.activity.initDone = true;
  }

  @Override // coil.request.ImageRequest.Listener
  public final void onCancel(@NotNull ImageRequest request) {
  }
}
