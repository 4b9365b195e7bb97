/*
 * Binds a VodHotKey to a single BKTextView that is also the layout root. setVariable(4, ...)
 * stores the key in mHotKey and sets dirty bit 0x1, and executeBindings writes the key's text and
 * link URL to that one view. The constructor registers the binding on the root and sets bit 0x2,
 * so the first pass runs without a key. The flags are read and written only under the instance
 * lock.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.b.bk.BKTextView;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.VodHotKey;
import com.quateria.k23.R;

public final class VodHotKeyBinding extends HotKeyItemBinding {

    @NonNull
    public final BKTextView hotKeyText;
    /**
     * Bit 0x1 marks a new key and 0x2 a full rebind. The constructor overwrites the initial
     * all-bits value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public VodHotKeyBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        super(component, root);
        // One slot: the root, which is itself the hot-key text view.
        Object[] bindings = mapBindings(component, root, 1, null, null);
        this.hotKeyText = (BKTextView) bindings[0];
        this.hotKeyText.setTag(null);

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
        // No observable fields are registered, so this returns false for any change.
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
            mHotKey = (VodHotKey) variable;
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
        String hotKeyUrl = null;
        VodHotKey hotKey = mHotKey;

        String hotKeyText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null key leaves both text and URL null, and both nulls are still passed to the
            // view.
            if (hotKey != null) {
                hotKeyUrl = hotKey.getUrl();
                hotKeyText = hotKey.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and link go to the same view. Both run on every dirty pass, even if only one of
            // them changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotKeyText, hotKeyText);
            ViewBindings.bindLinkTo(this.hotKeyText, hotKeyUrl);
        }
    }
}
