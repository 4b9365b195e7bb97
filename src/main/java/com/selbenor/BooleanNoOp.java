/*
 * A shared, stateless Function1 that takes a Boolean, does nothing with it and returns Unit.
 */
package com.selbenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 空操作 (no-op Function1)
public final class BooleanNoOp extends Lambda implements Function1 {
   public static final BooleanNoOp INSTANCE = new BooleanNoOp();

   public BooleanNoOp() {
      super(1);
   }

   public final void invoke(boolean b) {
   }

   @Override
   public Object invoke(Object value) {
      // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean
      // argument.
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }
}
