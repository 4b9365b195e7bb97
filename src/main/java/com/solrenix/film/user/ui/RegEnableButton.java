/*
 * No-argument callback that re-enables the button in RegActivity's binding.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegEnableButton extends Lambda implements Function0 {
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

  /**
   * Returning Unit lets the runtime call this as a Kotlin () -> Unit.
   */
  @Override
  public Object invoke() {
    enableButton();
    return Unit.INSTANCE;
  }
}
