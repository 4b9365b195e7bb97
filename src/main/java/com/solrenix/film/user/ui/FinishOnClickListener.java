/*
 * Dialog button listener that finishes the ForgetActivity it was built with, whichever dialog or
 * button triggered it.
 */
package com.solrenix.film.user.ui;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
  public final ForgetActivity $activity;

  public FinishOnClickListener(ForgetActivity $activity) {
    this.$activity = $activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    this.$activity.finish();
  }
}
