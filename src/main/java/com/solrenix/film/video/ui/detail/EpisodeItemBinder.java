package com.solrenix.film.video.ui.detail;

import androidx.databinding.ViewDataBinding;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type that binds an item to its holder: sets the click listener and
 * the data binding variable.
 */
public final class EpisodeItemBinder extends Lambda implements Function2 {
    /**
     * Click event handler, may be null.
     */
    final Function2 onClick;
    /**
     * Data binding variable id of the item.
     */
    final int itemId;

    public EpisodeItemBinder(Function2 onClick, int itemId) {
        // Arity 2 matches Function2: it is invoked with the holder and then the item.
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The holder cast throws ClassCastException for any other holder type; the item is passed
        // on untyped.
        invoke((ItemHolder) o, o1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        // Set up click event handler if it's not null.
        if (onClick != null) holder.itemView.setOnClickListener(new ItemClickListener(onClick, holder, item));
        // Bind the item to the layout's binding variable.
        final ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // A view without a data binding only misses the variable; its click listener has already
        // been set above.
        if (binding != null) binding.setVariable(itemId, item);
    }
}
