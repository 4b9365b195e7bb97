/*
 * Click listener whose kind picks one of three actions. It shows the splash loading dialog, closes
 * the wallet screen, or retries and refreshes the cinema detail.
 */
package com.dallavex;

import android.view.View;

import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.SplashActivity;
import com.solrenix.film.sb.ui.WalletActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;

public final class ToolbarClickListener implements View.OnClickListener {
  public final XuArchActivity activity;
  public final int kind;

  public ToolbarClickListener(XuArchActivity xuArchActivity, int i) {
    this.kind = i;
    this.activity = xuArchActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.kind;
    XuArchActivity xuArchActivity = this.activity;
    // Kind 0 needs a SplashActivity, 1 a WalletActivity, and any other value a CinemaActivity.
    switch (i) {
      case 0:
        // Unlike the other branches, this one passes the activity on without a null check.
        SplashActivity.showLoadingDialog((SplashActivity) xuArchActivity);
        return;
      case 1:
        WalletActivity this$0 = (WalletActivity) xuArchActivity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
        return;
      default:
        CinemaActivity this$02 = (CinemaActivity) xuArchActivity;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // The state helper is reset to retry before the view model refresh starts.
        this$02.getActivityStateHelper().retry();
        this$02.getDetailViewModel().refresh();
        return;
    }
  }
}
