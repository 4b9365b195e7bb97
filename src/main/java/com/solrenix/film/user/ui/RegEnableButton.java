package com.solrenix.film.user.ui;

import com.app.common.Unit;
import com.functions.Factory;
import com.runtime.Lambda;

/**
 * Zero-argument callback that sets RegActivity's button to enabled. It never disables it.
 */
public final class RegEnableButton extends Lambda implements Factory {
  final RegActivity this$0;

  public RegEnableButton(RegActivity activity) {
    super(0);
    this.this$0 = activity;
  }

  public final void enableButton() {
    RegActivity regActivity = this.this$0;
    int defaultFlag = RegActivity.defaultFlag;
    regActivity.getBinding().button.setEnabled(true);
  }

  @Override
  public Object invoke() {
    enableButton();
    return Unit.INSTANCE;
  }
}
