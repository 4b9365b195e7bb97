/*
 * Data-binding object for one pay-order row: a ConstraintLayout root plus four text views, which
 * the superclass receives from the mapped view array. Setting variable id 4 stores the PayOrder,
 * sets bit 1 of dirtyFlags and requests a rebind; the constructor and invalidateAll set bit 2
 * instead. executeBindings takes the flags and, if either bit is set, writes the order's title,
 * creation time, amount and status texts to the text views and marks the root selected when the
 * order succeeded. A null order binds null to every text and leaves the root unselected. Every
 * flag access in the methods takes the object's lock.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solrenix.film.sb.data.PayOrder;
import com.quateria.k23.R;

public final class PayOrderBinding extends PayLogItemBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new order and bit 2 a full bind; the constructor replaces the initial -1 with
     * 2.
     */
    public long dirtyFlags = -1L;

    public PayOrderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five views are mapped: index 0 is the root layout, and indexes 4 down to 1 go to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped from the layout.
    private PayOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArr) {
        super(bindingComponent, root, (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        payTitleText.setTag(null);
        payTimeText.setTag(null);
        payAmountText.setTag(null);
        payStatusText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 & 3 is nonzero, so the first pass binds even with no order set.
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 4 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            // A value that is not a PayOrder throws ClassCastException here, before any flag is
            // set.
            payOrder = (PayOrder) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();

            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a bit set by a concurrent setVariable call
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayOrder p = this.payOrder;
        String statusName = null;
        // Stays false unless an order is read, which leaves the root unselected.
        boolean success = false;
        String title = null;
        String amountText = null;
        String createdAtText = null;
        // Mask 3 is nonzero for bit 1 from setVariable or bit 2 from construction or
        // invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            if (p != null) {
                statusName = p.getStatusName();
                success = p.isSuccess();
                title = p.getTitle();
                amountText = p.getAmountText();
                createdAtText = p.getCreatedAtText();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Carries isSuccess to the root's selected state.
            rootLayout.setSelected(success);
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(payTitleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(payTimeText, createdAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(payAmountText, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(payStatusText, statusName);
        }
    }
}
