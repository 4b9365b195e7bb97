package com.pelvonix;

import com.b.rv.itemtype.ViewHolder;
import kotlin.jvm.functions.Function2;
import com.itembind.ItemViewBinding;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts the static ItemViewBinding.itemViewBind to a two-argument Kotlin function. The untyped
 * invoke casts the first argument to ViewHolder, null-checks it, forwards both arguments and
 * returns Unit.
 */
public final /* synthetic */ class ItemViewBinder extends FunctionReferenceImpl implements Function2 {
    public ItemViewBinder() {
        // The arity of 2, the owner class, the name and the JVM signature describe the referenced
        // method for the function reference's reflection and equality.
        super(2, ItemViewBinding.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ViewHolder) obj, obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder p0, Object obj) {
        // A null holder throws here before any binding happens; the second argument may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ItemViewBinding.itemViewBind(p0, obj);
    }
}
