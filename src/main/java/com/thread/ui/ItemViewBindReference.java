/*
 * Kotlin function reference object that wraps the static ItemViewBinder.itemViewBind as a
 * two-argument function.
 */
package com.thread.ui;

import com.b.rv.itemtype.ViewHolder;
import com.itemview.ItemViewBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ItemViewBindReference extends FunctionReferenceImpl implements Function2 {

  @Override
  public Object invoke(Object holder, Object item) {
    // The first argument is cast to ViewHolder, so any other type throws ClassCastException; the
    // second is passed through untyped, and the call always yields Unit.
    invoke((ViewHolder) holder, item);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull ViewHolder viewHolder, Object obj) {
    Intrinsics.checkNotNullParameter(viewHolder, "p0");
    ItemViewBinder.itemViewBind(viewHolder, obj);
  }

  public ItemViewBindReference() {
    super(2, ItemViewBinder.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V",
            1);
  }
}
