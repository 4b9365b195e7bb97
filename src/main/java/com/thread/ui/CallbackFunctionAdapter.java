package com.thread.ui;

import com.functions.Function1;
import com.internal.Intrinsics;
import com.lannolin.ResultCallback;
import com.melrolin.KProperty;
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
    Intrinsics.checkNotNullParameter("$tmp0", function);
    function.invoke(value);
  }

  public CallbackFunctionAdapter(ThreadEventAction function) {
    super();
    this.function = function;
  }
}
