/*
 * ResultCallback with two roles chosen by kind. Kind 0 forwards the result to a stored function,
 * and any other kind closes a detail fragment's source dialog if it is showing.
 */
package com.dallavex;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import com.melsatia.ResultCallback;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.ui.detail.VodDetailFragment;
import com.velvinia.episodes.SourceDialog;

public final class FunctionOrDismissConsumer implements ResultCallback {
  public final int kind;
  public final Object target;

  public FunctionOrDismissConsumer(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // com.observe.ResultCallback
  public final void onResult(Object obj) {
    int i = this.kind;
    Object obj2 = this.target;
    switch (i) {
      case 0:
        // The target must be a Function1 for kind 0 and a VodDetailFragment otherwise.
        Function1 function1 = (Function1) obj2;
        KProperty<Object>[] kPropertyArr = MainActivity.propertyRefs;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
        return;
      default:
        VodDetailFragment this$0 = (VodDetailFragment) obj2;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Lazy lazyHolder = this$0.sourceDialog;
        // Reading the lazy value can create the dialog if it was never built. It is dismissed only
        // when already showing, so repeated results are harmless.
        if (((SourceDialog) lazyHolder.getValue()).isShowing()) {
          ((SourceDialog) lazyHolder.getValue()).dismiss();
          return;
        }
        // In this branch the incoming result is ignored.
        return;
    }
  }
}
