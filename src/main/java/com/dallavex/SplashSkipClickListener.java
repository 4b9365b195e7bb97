/*
 * Skip control for the splash screen that sends the user to the main screen as soon as it is
 * tapped.
 */
package com.dallavex;

import android.view.View;

import com.solrenix.film.main.ui.SplashActivity;

public final class SplashSkipClickListener implements View.OnClickListener {
  public final SplashActivity activity;

  public SplashSkipClickListener(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Navigation happens at once, whatever state the countdown is in.
    SplashActivity.navigateToMain(this.activity);
  }
}
