package com.synonia;

import com.OXK.hiq;
import com.ZGk.FRP;
import com.b.rv.itemtype.ViewHolder;
import com.itemview.ItemViewBinder;
import com.ycs.Aw6;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

// Function reference to ItemViewBinder.itemViewBind.
public final class ItemViewBindRefC extends Aw6 implements hiq {
    @Override
    public Object invoke(Object first, Object second) {
        // A non-ViewHolder first argument throws ClassCastException here; the second passes
        // uncast.
        invoke((ViewHolder) first, second);
        return FRP.zf3;
    }

    public final void invoke(@NotNull ViewHolder holder, Object data) {
        ZIX.goK("p0", holder);
        ItemViewBinder.itemViewBind(holder, data);
    }

    public ItemViewBindRefC() {
        // The descriptor must match itemViewBind(ViewHolder, Object) returning void.
        super(2, ItemViewBinder.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }
}
