package com.solrenix.film.user.ui;

import android.view.View;

import com.callatra.sections.NoopUnitAction;
import com.app.common.Unit;
import com.dorrolia.AccelerateBinding;
import com.functions.Factory;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

/**
 * Zero-argument callback that hides the time label and the confirm button, then calls signIn with
 * a no-op completion.
 */
public final class HideAccelerateViews extends Lambda implements Factory {
  final AccelerateActivity this$0;

  public HideAccelerateViews(AccelerateActivity activity) {
    super(0);
    this.this$0 = activity;
  }

  public final void hideViews() {
    AccelerateActivity accelerateActivity = this.this$0;
    int unusedZero = AccelerateActivity.UNUSED_ZERO;
    AccelerateBinding binding = accelerateActivity.getBinding();
    View textView = binding.txtTime;
    Intrinsics.checkNotNullExpressionValue("txtTime", textView);
    // 8 is View.GONE, so the view also gives up its layout space, unlike INVISIBLE.
    textView.setVisibility(8);
    View button = binding.btnConfirm;
    Intrinsics.checkNotNullExpressionValue("btnConfirm", button);
    button.setVisibility(8);
    this.this$0.signIn(NoopUnitAction.INSTANCE);
  }

  @Override
  public Object invoke() {
    hideViews();
    return Unit.INSTANCE;
  }
}
