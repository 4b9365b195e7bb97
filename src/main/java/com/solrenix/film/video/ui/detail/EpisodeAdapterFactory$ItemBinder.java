/*
 * Bind step for one list row. If a click function was given, it sets a listener on the row that
 * passes the holder and item to that function. It then stores the item in the row's data binding
 * under the given variable id. EpisodeAdapterFactory builds it with its click handler and id 4.
 */
package com.solrenix.film.video.ui.detail;

import androidx.databinding.ViewDataBinding;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EpisodeAdapterFactory$ItemBinder extends Lambda implements Function2 {
    final /* synthetic */ Function2 $onClick;
    /**
     * The data binding variable id that receives the item.
     */
    final /* synthetic */ int $itemId;

    public EpisodeAdapterFactory$ItemBinder(final Function2 onClick, final int itemId) {
        super(2);
        this.$onClick = onClick;
        this.$itemId = itemId;
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        invoke((ItemHolder) o, o1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final ItemHolder holder, final Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Function2 onClick = this.$onClick;
        // When no click function was given, no listener is set, so a recycled row keeps whatever
        // listener it had before.
        if (onClick != null) {
            holder.itemView.setOnClickListener(new EpisodeAdapterFactory$ItemBinder$ClickListener(onClick, holder, item));
        }
        // DataBindingUtil.getBinding returns null for a view not inflated through data binding;
        // that row then gets its click listener but no item.
        final ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setVariable(this.$itemId, item);
        }
    }
}
