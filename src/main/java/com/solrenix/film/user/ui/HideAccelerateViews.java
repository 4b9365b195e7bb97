/*
 * Callback for AccelerateActivity that hides the time label and the confirm button, then calls the
 * activity's signIn with NoopUnitAction.INSTANCE as its argument.
 */
package com.solrenix.film.user.ui;

import android.view.View;

import com.callatra.sections.NoopUnitAction;
import kotlin.Unit;
import com.dorrolia.AccelerateBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideAccelerateViews extends Lambda implements Function0 {
  final AccelerateActivity this$0;

  public HideAccelerateViews(AccelerateActivity activity) {
    super(0);
    this.this$0 = activity;
  }

  public final void hideViews() {
    AccelerateActivity accelerateActivity = this.this$0;
    AccelerateBinding binding = accelerateActivity.getBinding();
    View textView = binding.txtTime;
    Intrinsics.checkNotNullExpressionValue(textView, "txtTime");
    // 8 is View.GONE, so the label is hidden and also stops taking layout space; the confirm
    // button below is handled the same way.
    textView.setVisibility(8);
    View button = binding.btnConfirm;
    Intrinsics.checkNotNullExpressionValue(button, "btnConfirm");
    button.setVisibility(8);
    // Passing NoopUnitAction means this callback attaches no follow-up of its own to signIn.
    this.this$0.signIn(NoopUnitAction.INSTANCE);
  }

  @Override
  public Object invoke() {
    hideViews();
    return Unit.INSTANCE;
  }
}
