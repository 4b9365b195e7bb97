/*
 * Shared singleton zero-argument function whose invoke does nothing and returns Unit, usable
 * wherever an empty callback is required.
 */
package com.thread.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
  public static final NoOpAction INSTANCE = new NoOpAction();

  public NoOpAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    invokeVoid();
    return Unit.INSTANCE;
  }

  public final void invokeVoid() {
  }
}
