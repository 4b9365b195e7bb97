/*
 * Data-binding implementation for a single list row showing a profit record. setVariable stores
 * the record, sets bit 0 in dirtyFlags and schedules a rebind. executeBindings takes and clears
 * the flags under the lock, reads the title, amount, time and profit state, and writes them to
 * three text views and to the root's selected state. The constructor and invalidateAll set bit 1,
 * so the views are written once even before any record is set.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.solrenix.film.sb.data.GameProfit;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GameProfitItemBinding extends ItemIncomeLogsBinding
{
    
    // Bit 1 requests the initial binding, bit 0 marks a changed profit variable
    public long dirtyFlags;
    
    @NonNull
    public final ConstraintLayout root;
    
    public GameProfitItemBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The 4 is the number of views mapped from the layout: the root and three text views.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 4, null, null));
    }
    
    // Takes the views mapped from the layout once, so they can be handed to the super constructor
    private GameProfitItemBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // The super constructor receives the mapped text views in index order 3, 2, 1; index 0 is
        // the root, which this subclass keeps itself.
        super(dataBindingComponent, view, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
        dirtyFlags = -1L;
        root = (ConstraintLayout)bindings[0];
        // Clears the view tags that mapBindings used to locate these views, so they hold no stale
        // values.
        root.setTag((Object)null);
        amountText.setTag((Object)null);
        timeText.setTag((Object)null);
        titleText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (GameProfitItemBinding.this) {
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

    /**
     * The record is held as a plain variable with no observed fields, so a field change never asks
     * for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (GameProfitItemBinding.this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean b = false;
        // Only variable id 4 is handled; for any other id the method leaves state untouched and
        // returns false.
        if (4 == variableId) {
            profit = (GameProfit)o;
            synchronized (GameProfitItemBinding.this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            b = true;
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (GameProfitItemBinding.this) {
            // Copying and zeroing the flags in one locked step means a setVariable call that
            // arrives during this pass marks the flags again and is picked up by the next pass.
            dirtyFlags = GameProfitItemBinding.this.dirtyFlags;
            GameProfitItemBinding.this.dirtyFlags = 0L;
        }
        final GameProfit profit = super.profit;
        // Values are read only when a bit is set and the record is non-null; otherwise the locals
        // keep null and false.
        final boolean b = (dirtyFlags & 0x3L) != 0x0L && null != profit;
        String title = null;
        String amountText = null;
        String createdAtText = null;
        boolean profit2 = false;
        if (b) {
            title = profit.getTitle();
            profit2 = profit.isProfit();
            amountText = profit.getAmountText();
            createdAtText = profit.getCreatedAtText();
        }
        // If the flags are set but the record is null, all three texts are set to null and the
        // root is unselected, so a reused row shows no leftover values.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            root.setSelected(profit2);
            // The local String amountText shadows the view field, so this.amountText is needed
            // here to reach the TextView.
            TextViewBindingAdapter.setText(this.amountText, amountText);
            TextViewBindingAdapter.setText(timeText, createdAtText);
            TextViewBindingAdapter.setText(titleText, title);
        }
    }
}
