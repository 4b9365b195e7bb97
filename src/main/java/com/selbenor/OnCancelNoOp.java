/*
 * A shared, stateless Function0 that does nothing and returns Unit; UpgradeDialog uses its
 * INSTANCE as the cancel action.
 */
package com.selbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 空操作 (no-op Function0)
public final class OnCancelNoOp extends Lambda implements Function0 {
   public static final OnCancelNoOp INSTANCE = new OnCancelNoOp();

   public OnCancelNoOp() {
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
