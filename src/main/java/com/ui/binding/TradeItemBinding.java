/*
 * Concrete binding for one trade log row: from a TradeItem it fills the status, amount, time and
 * title texts, marks the root selected when the trade succeeded, and attaches the item's link to
 * the root. Updates arrive through setVariable, which marks bit 1, or through invalidateAll and
 * the constructor, which mark bit 2. executeBindings applies them after clearing the mask under
 * the instance lock.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ViewBindings;
import com.solrenix.film.sb.data.TradeItem;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TradeItemBinding extends ItemTradeLogBinding  {
    public long dirtyFlags = -1L;

    /**
     * The row's ConstraintLayout root; its selected state and link are taken from the item.
     */
    @NonNull
    public final ConstraintLayout root;

    public TradeItemBinding(@NonNull View root,
                            @Nullable DataBindingComponent bindingComponent) {
        // Five views are mapped: index 0 is the root and indices 1 to 4 go to the superclass's
        // text fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private TradeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means this binding reacts to no field changes.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Any other variable id returns false and leaves item and the flags as they were.
        if (4 == variableId) {
            item = (TradeItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TradeItem item = this.item;
        long changed = flags & 3L;
        boolean success;
        String title;
        String linkUrl;
        String statusName;
        String amountText;
        String createdAtText;
        // A null item shares the default branch with the unchanged case, so a null item sets every
        // text to null and selected to false.
        if (changed != 0L && item != null) {
            success = item.isSuccess();
            title = item.getTitle();
            linkUrl = item.getLinkUrl();
            statusName = item.getStatusName();
            amountText = item.getAmountText();
            createdAtText = item.getCreatedAtText();
        } else {
            title = null;
            success = false;
            linkUrl = null;
            createdAtText = null;
            statusName = null;
            amountText = null;
        }
        // When both bits are clear nothing is written, and the views keep whatever they already
        // show.
        if (changed != 0L) {
            ViewBindings.bindLinkTo(this.root, linkUrl);
            // selected follows isSuccess, so a failed item, or a null one with success false,
            // leaves the root unselected.
            this.root.setSelected(success);
            TextViewBindingAdapter.setText(this.statusText, statusName);
            TextViewBindingAdapter.setText(this.amountText, amountText);
            TextViewBindingAdapter.setText(this.timeText, createdAtText);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
