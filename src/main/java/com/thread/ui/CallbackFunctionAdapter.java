/*
 * Lets a Kotlin one-argument function serve as a LiveData observer; the function's return value is
 * discarded.
 */
package com.thread.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

/**
 * Adapts a Function1 to Observer, forwarding each accepted value unchanged.
 */
public final class CallbackFunctionAdapter implements Observer {
  public final Function1 function;

  @Override
  public final void onChanged(Object value) {
    KProperty<Object>[] $$delegatedProperties = ThreadArticleActivity.delegatedProperties;
    Function1 function = this.function;
    // Fails immediately if the function is null, before any value reaches it.
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    function.invoke(value);
  }

  public CallbackFunctionAdapter(Function1 function) {
    super();
    this.function = function;
  }
}
