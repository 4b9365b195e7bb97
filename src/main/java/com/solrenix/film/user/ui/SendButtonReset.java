/*
 * Restores LoginMailFragment's send button to its ready state: enabled, fully opaque, with its
 * text set back to the user_btn_send string.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.user.R;
import com.util.ResUtils;

public final class SendButtonReset extends Lambda implements Function0 {
  final LoginMailFragment this$0;

  public SendButtonReset(LoginMailFragment fragment) {
    super(0);
    this.this$0 = fragment;
  }

  public final void resetSendButton() {
    LoginMailFragment loginMailFragment = this.this$0;
    int defaultIndex = LoginMailFragment.defaultIndex;
    loginMailFragment.getBinding().sendButton.setEnabled(true);
    // An alpha of 1.0f makes the button fully opaque again.
    this.this$0.getBinding().sendButton.setAlpha(1.0f);
    // The label is read through ResUtils.getString without passing a context.
    this.this$0.getBinding().sendButton.setText(ResUtils.getString(R.string.user_btn_send));
  }

  @Override
  public Object invoke() {
    resetSendButton();
    return Unit.INSTANCE;
  }
}
