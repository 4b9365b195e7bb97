/*
 * Binds a VodLabelItem to a single BKTextView that is also the layout root. setVariable(4, ...)
 * stores the item in mLabel and sets dirty bit 0x1, and executeBindings writes the item's name as
 * the text and its URL through ViewBindings.bindLinkTo. The constructor registers the binding on
 * the root and queues a first full pass with bit 0x2. The flags are read and written only under
 * the instance lock.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.b.bk.BKTextView;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.VodLabelItem;
import com.quateria.k23.R;

public final class VodLabelBinding extends VodDetailLabelBinding {

    @NonNull
    public final BKTextView labelText;
    /**
     * Bit 0x1 marks a new label and 0x2 a full rebind. The constructor replaces the initial
     * all-bits value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public VodLabelBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        super(component, root);
        // One slot: the root, which is itself the label view.
        Object[] bindings = mapBindings(component, root, 1, null, null);
        this.labelText = (BKTextView) bindings[0];
        this.labelText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, but either bit produces the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed the bits.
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
            // A null is stored as is; a value of another type fails the cast.
            mLabel = (VodLabelItem) variable;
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
            // Read and cleared together under the lock, so a bit set afterwards waits for the next
            // pass.
            mDirtyFlags = 0;
        }
        String labelItemUrl = null;
        VodLabelItem label = mLabel;

        String labelItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The text comes from getName. A null label leaves both text and URL null, and both
            // are still passed on.
            if (label != null) {
                labelItemText = label.getName();
                labelItemUrl = label.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text is set before the link, and both target the same view on every dirty pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelItemText);
            ViewBindings.bindLinkTo(this.labelText, labelItemUrl);
        }
    }
}
