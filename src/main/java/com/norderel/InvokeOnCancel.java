/*
 * A job node that forwards a cancellation cause to a wrapped handler function. invoke casts its
 * argument to Throwable and delegates to callHandler, which passes the cause, possibly null,
 * straight to handler.
 */
package com.norderel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCancel extends JobNode {
  @NotNull
  public final Function1<Throwable, Unit> handler;

  @NotNull
  public String toString() {
    // Shows the handler's simple class name and the node's hex address from DebugStrings, so
    // different nodes can be told apart in debug output.
    return "InvokeOnCancel[" + this.handler.getClass().getSimpleName() + '@' +
        DebugStrings.hexAddress(this) + ']';
  }

  public InvokeOnCancel(@NotNull Function1<? super Throwable, Unit> handler) {
    // The cast only widens the wildcard parameter type to the field's stored type.
    this.handler = (Function1)handler;
  }

  @Override
  public Object invoke(Object o) {
    callHandler( (Throwable)o);
    return Unit.INSTANCE;
  }

  @Override
  public void callHandler(@Nullable Throwable cause) {
    this.handler.invoke(cause);
  }
}
