/*
 * Concrete binding for the line row: four mapped views show a LineItem's name, selection and
 * change state. setVariable stores the item and sets bit 1, the constructor and invalidateAll set
 * bit 2, and executeBindings takes and clears the mask under the lock before working out which
 * icons to show. Bits 4 and 8 are added only to the local copy and never stored back.
 */
package com.jalnenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c.data.LineItem;
import com.quateria.k23.R;

public final class LineItemBindingImpl extends LineItemBinding {
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final ImageView loadingIcon;

    public LineItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings yields four views by index: 0 the root LinearLayout, 1 the name TextView for
        // the base, 2 the selected icon, 3 the loading icon.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, null));
    }

    private LineItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[1]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[2];
        this.selectedIcon = imageView;
        imageView.setTag((Object) null);
        ImageView imageView2 = (ImageView) objArr[3];
        this.loadingIcon = imageView2;
        imageView2.setTag((Object) null);
        this.nameView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first executeBindings refresh all views even before setVariable is
            // called.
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
        // Only id 4 is handled; the flag is set before requestRebind so the scheduled pass sees
        // it.
        if (4 == variableId) {
            this.lineItem = (LineItem) value;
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

        boolean selectedIconVisible = false;
        boolean selected = false;
        String name = null;
        boolean loadingVisible = false;

        LineItem lineItem = this.lineItem;
        long columnCount = dirty & 3L;
        // With a null lineItem, selected and loadingVisible stay false and name stays null, so the
        // row is unselected and both icons are hidden.
        if (columnCount != 0) {
            if (lineItem != null) {
                selected = lineItem.isSelected();
                name = lineItem.getName();
                // loadingVisible comes from isChanged whether or not the item is selected.
                loadingVisible = lineItem.isChanged();
            }
            // Bit 8 marks the selected branch, bit 4 the unselected one
            if (columnCount != 0) {
                if (selected) {
                    dirty |= 8L;
                } else {
                    dirty |= 4L;
                }
            }
            if ((dirty & 8) != 0) {
                // The selected icon and the loading icon never show together: a selected, changed
                // item shows only the loading icon.
                selectedIconVisible = !loadingVisible;
            } else {
                selectedIconVisible = false;
            }
        }
        // Worked cases: selected and unchanged gives true; selected and changed gives false;
        // unselected gives false regardless of isChanged.
        boolean selectedIconVisible2 = (dirty & 3) != 0 ? selected ? selectedIconVisible : false : false;

        if (columnCount != 0) {
            com.prinotix.ViewBindings.bindSelected(this.rootLayout, selected);
            com.prinotix.ViewBindings.bindVisible(this.selectedIcon, selectedIconVisible2);
            com.prinotix.ViewBindings.bindVisible(this.loadingIcon, loadingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
