package com.thread.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.lannolin.ResultCallback;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

/**
 * Adapts a Function1 to ResultCallback, forwarding each accepted value unchanged.
 */
public final class CallbackFunctionAdapter implements ResultCallback {
  public final Function1 function;

  @Override
  public final void accept(Object value) {
    KProperty<Object>[] $$delegatedProperties = ThreadArticleActivity.delegatedProperties;
    Function1 function = this.function;
    // Throws if function is null, before it is invoked.
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    function.invoke(value);
  }

  public CallbackFunctionAdapter(ThreadEventAction function) {
    super();
    this.function = function;
  }
}
