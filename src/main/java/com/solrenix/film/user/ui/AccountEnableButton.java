/*
 * No-argument callback that re-enables AccountActivity's confirm button.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountEnableButton extends Lambda implements Function0 {
  final AccountActivity this$0;

  public AccountEnableButton(AccountActivity activity) {
    super(0);
    this.this$0 = activity;
  }

  public final void enableButton() {
    AccountActivity accountActivity = this.this$0;
    accountActivity.getBinding().btnConfirm.setEnabled(true);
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
