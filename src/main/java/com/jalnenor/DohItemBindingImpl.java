/*
 * Concrete binding for the doh row: it pulls three views out of the layout, keeps pending work as
 * bits in dirtyFlags, and in executeBindings copies the Doh's selection and name onto them.
 * setVariable sets bit 1, while the constructor and invalidateAll set bit 2; executeBindings takes
 * and clears the mask under the lock, then refreshes every view if either bit is set.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.c.data.Doh;
import com.quateria.k23.R;

public final class DohItemBindingImpl extends DohItemBinding {
    /**
     * Starts at -1, all bits set; the constructor replaces it with 2 before the first rebind
     * request.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final BKTextView labelView;

    public DohItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns three views by index: 0 the root LinearLayout, 1 the name TextView
        // passed to the base, 2 the label.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, null));
    }

    private DohItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[1]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        BKTextView bKTextView = (BKTextView) objArr[2];
        this.labelView = bKTextView;
        bKTextView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variable;
        // Only variable id 4 is accepted; other ids return false and change nothing.
        if (4 == variableId) {
            this.doh = (Doh) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variable = true;
        } else {
            variable = false;
        }
        return variable;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean selected = false;
        String name = null;
        Doh doh = this.doh;
        // Bits 1 and 2 both count: after invalidateAll dirty is 2, changed is 2, and the views
        // refresh even when doh is null, showing the row unselected with the label hidden and a
        // null name.
        long changed = dirty & 3;
        if (changed != 0 && doh != null) {
            selected = doh.isSelected();
            name = doh.getName();
        }
        if (changed != 0) {
            com.prinotix.ViewBindings.bindSelected(this.rootLayout, selected);
            com.prinotix.ViewBindings.bindVisible(this.labelView, selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
