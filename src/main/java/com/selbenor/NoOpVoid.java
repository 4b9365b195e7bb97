/*
 * A shared, stateless Function0 whose invoke does nothing and returns Unit, for callers that need
 * a callback with no effect.
 */
package com.selbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 空操作 (no-op Function0)
public final class NoOpVoid extends Lambda implements Function0 {
   public static final NoOpVoid INSTANCE = new NoOpVoid();

   public NoOpVoid() {
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
