/*
 * No-argument callback that re-enables the button in CommentReplyDialog's binding.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentReplyEnableButton extends Lambda implements Function0 {
  final CommentReplyDialog this$0;

  public CommentReplyEnableButton(CommentReplyDialog dialog) {
    super(0);
    this.this$0 = dialog;
  }

  public final void enableButton() {
    CommentReplyDialog commentReplyDialog = this.this$0;
    commentReplyDialog.getBinding().button.setEnabled(true);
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
