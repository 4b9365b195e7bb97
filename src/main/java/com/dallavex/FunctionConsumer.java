/*
 * ResultCallback that forwards each result to a Kotlin function. The kind value is stored but
 * leads to the same forwarding in every branch.
 */
package com.dallavex;

import kotlin.jvm.functions.Function1;
import com.melsatia.ResultCallback;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.ui.shelf.FavorActivity;

public final class FunctionConsumer implements ResultCallback {
  public final Function1 function;
  public final int kind;

  public FunctionConsumer(int i, Function1 function1) {
    this.kind = i;
    this.function = function1;
  }

  @Override // com.observe.ResultCallback
  public final void onResult(Object obj) {
    int i = this.kind;
    Function1 function1 = this.function;
    // All three branches check the function for null and invoke it with the result, so kind 0, 1
    // and any other value behave the same.
    switch (i) {
      case 0:
        KProperty<Object>[] kPropertyArr = MainActivity.propertyRefs;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // The function's return value is ignored in every branch.
        function1.invoke(obj);
        return;
      case 1:
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
        return;
      default:
        KProperty<Object>[] kPropertyArr2 = FavorActivity.propertyRefs;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
        return;
    }
  }
}
