/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each change is handed to the callback
 * unchanged.
 */
package com.callatra.sections;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public final class CallbackAdapter2 implements Observer {
   public final int kind;
   public final Function1 callback;

   @Override
   public final void onChanged(Object data) {
      // All three branches, including any kind above 1, call forward the same way, so kind does
      // not change what happens.
      switch(this.kind) {
         case 0:
            forward(this.callback, data);
            break;
         case 1:
            forward(this.callback, data);
            break;
         default:
            forward(this.callback, data);
      }
   }

   private static void forward(Function1 callback, Object data) {
      callback.invoke(data);
   }

   public CallbackAdapter2(int kind, Function1 callback) {
      super();
      this.kind = kind;
      this.callback = callback;
   }
}
