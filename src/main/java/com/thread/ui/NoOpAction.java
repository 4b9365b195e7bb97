package com.thread.ui;

import com.app.common.Unit;
import com.functions.Factory;
import com.internal.Lambda;

/**
 * Shared zero-argument action that does nothing and returns Unit.INSTANCE.
 */
public final class NoOpAction extends Lambda implements Factory {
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
