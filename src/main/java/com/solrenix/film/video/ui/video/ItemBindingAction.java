/*
 * Item-bind callback for a RecyclerView item type: for each holder and item it installs an
 * optional click handler and pushes the item into the holder view's data binding. The two steps
 * are independent, so a null onClick still binds the item and a view without a data binding still
 * gets the click listener.
 */
package com.solrenix.film.video.ui.video;

import androidx.databinding.ViewDataBinding;

import com.b.rv.itemtype.ItemHolder;
import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemBindingAction extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    // Forwards item clicks and binds the item into the holder's data binding
    public final void invoke(@NotNull ItemHolder itemHolder, Object item) {
        Function2 clickAction = this.onClick;
        if (clickAction != null) {
            // A fresh ItemClickListener replaces any earlier one on every bind, so a click always
            // reports the item most recently bound to this holder.
            itemHolder.itemView.setOnClickListener(new ItemClickListener(clickAction, itemHolder, item));
        }
        // DataBindingUtil.getBinding returns null for a view that was not inflated through data
        // binding; setVariable is then skipped.
        ViewDataBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        if (binding != null) {
            // setVariable returns false and changes nothing when the layout declares no variable
            // with this id.
            binding.setVariable(this.itemId, item);
        }
    }

    public ItemBindingAction(Function2 onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, obj2);
        return Unit.INSTANCE;
    }
}
