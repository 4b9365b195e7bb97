/*
 * Adapter that lets a Kotlin single-argument function serve as a ResultCallback, passing every
 * result to it.
 */
package com.dallavex;

import kotlin.jvm.functions.Function1;
import com.melsatia.ResultCallback;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.MainActivity;

public final class DelegatingConsumer implements ResultCallback {
  public final Function1 function;

  public DelegatingConsumer(Function1 function1) {
    this.function = function1;
  }

  @Override // com.observe.ResultCallback
  public final void onResult(Object obj) {
    KProperty<Object>[] kPropertyArr = MainActivity.propertyRefs;
    Function1 function1 = this.function;
    Intrinsics.checkNotNullParameter(function1, "$tmp0");
    // The result is passed on unchanged, and the function's return value is discarded.
    function1.invoke(obj);
  }
}
