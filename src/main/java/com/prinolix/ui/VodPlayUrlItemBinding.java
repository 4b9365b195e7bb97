/*
 * Shows one play-source entry: a FrameLayout container whose selected state follows the
 * CinemaPlayUrlItem's selected flag, and a text with the item's name. setVariable stores the item
 * in the inherited sourceItem field and marks dirty bit 1, while the constructor and invalidateAll
 * mark bit 2. executeBindings applies both views whenever either bit is set.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodPlayUrlItemBinding extends ItemCinemaSourcePopupBinding {

    @NonNull
    public final FrameLayout container;
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView nameText;

    public VodPlayUrlItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Two views are mapped: the root container at index 0 and the name text at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Mark everything dirty so the first pass binds all views.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 4 is handled; any other ID returns false without touching state.
        if (4 != variableId) {
            return false;
        }
        sourceItem = (CinemaPlayUrlItem) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String playUrlName;
        boolean isSelected;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CinemaPlayUrlItem sourceItem = this.sourceItem;
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0) {
            if (sourceItem != null) {
                playUrlName = sourceItem.getName();
                isSelected = sourceItem.getSelected();
            } else {
                playUrlName = null;
                isSelected = false;
            }
        } else {
            playUrlName = null;
            isSelected = false;
        }
        // Views are written only when mask 3 matched, so the defaults in the else branch above
        // never reach the screen.
        if (itemDirty != 0) {
            ViewBindings.bindSelected(this.container, isSelected);
            TextViewBindingAdapter.setText(this.nameText, playUrlName);
        }
    }
}
