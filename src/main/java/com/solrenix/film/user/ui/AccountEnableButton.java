package com.solrenix.film.user.ui;

import com.app.common.Unit;
import com.functions.Factory;
import com.runtime.Lambda;

/**
 * Zero-argument callback that sets the activity's main button to enabled. It never disables it.
 */
public final class AccountEnableButton extends Lambda implements Factory {
  final AccountActivity this$0;

  public AccountEnableButton(AccountActivity activity) {
    super(0);
    this.this$0 = activity;
  }

  public final void enableButton() {
    AccountActivity accountActivity = this.this$0;
    int unusedZero = AccountActivity.UNUSED_ZERO;
    accountActivity.getBinding().button.setEnabled(true);
  }

  @Override
  public Object invoke() {
    enableButton();
    return Unit.INSTANCE;
  }
}
