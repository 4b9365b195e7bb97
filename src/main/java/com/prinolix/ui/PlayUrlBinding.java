/*
 * Binds a PlayUrlItem to a two-view row. setVariable(4, ...) stores the item in mPlayUrl and sets
 * dirty bit 0x1. executeBindings then passes the item's selected flag to the frame through
 * ViewBindings.bindSelected and its name to the text view. The constructor maps both views,
 * registers the binding on the root and queues a first full pass with bit 0x2. The flags are read
 * and written only under the instance lock.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.PlayUrlItem;
import com.quateria.k23.R;

public final class PlayUrlBinding extends VodBitratePopupBinding {

    @NonNull
    public final FrameLayout selectorLayout;
    @NonNull
    public final TextView nameText;
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind. The initial all-bits value is replaced with
     * 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PlayUrlBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        super(component, root);
        // Two slots: index 0 is the root frame and index 1 the name text.
        Object[] bindings = mapBindings(component, root, 2, null, null);
        this.selectorLayout = (FrameLayout) bindings[0];
        this.selectorLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);

        // Lets a lookup by R.id.dataBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, which costs nothing because either bit triggers
            // the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false for any change.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // A null is stored as is, and a non-PlayUrlItem value fails the cast with a
            // ClassCastException.
            mPlayUrl = (PlayUrlItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock, so a bit set afterwards waits for the next pass.
            mDirtyFlags = 0;
        }
        boolean playUrlIsSelected = false;
        String playUrlName = null;
        PlayUrlItem playUrl = mPlayUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves selected false and name null, so the frame gets false and the
            // text gets null.
            if (playUrl != null) {
                playUrlIsSelected = playUrl.isSelected();
                playUrlName = playUrl.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindSelected(this.selectorLayout, playUrlIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, playUrlName);
        }
    }
}
