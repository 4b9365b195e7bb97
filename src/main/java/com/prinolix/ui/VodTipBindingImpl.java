/*
 * Binds a VodTip to one text view: its data becomes the text, and its URL is passed to
 * ViewBindings.bindLinkTo. The constructor maps two views, tags the root with this object, sets
 * the full-rebind bit 0x2 and requests a rebind. setVariable with id 4 stores the tip and sets bit
 * 0x1. executeBindings clears the flags under a lock and rewrites the text and link when either
 * bit was set.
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
import com.solrenix.film.video.data.VodTip;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodTipBindingImpl extends ItemVodTipBinding {

    /**
     * All bits set until the constructor replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView tipText;

    public VodTipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root frame and 1 is the tip text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private VodTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views, so the text view is kept in this class's own tipText
        // field.
        super(bindingComponent, root);
        FrameLayout root_ = ((FrameLayout) bindings[0]);
        root_.setTag(null);
        tipText = ((TextView) bindings[1]);
        tipText.setTag(null);
        // Lets later lookups on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // tip is the superclass field read by executeBindings; nothing is copied here.
            this.tip = (VodTip) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared together so a setVariable during binding starts another pass.
            mDirtyFlags = 0;
        }
        VodTip _tip = this.tip;
        long changed = dirtyFlags & 0x3L;
        String tipData;
        String tipUrl;

        // Values are read only when something changed and a tip exists; otherwise both stay null.
        if (changed != 0 && _tip != null) {
            tipData = _tip.getData();
            tipUrl = _tip.getUrl();
        } else {
            tipData = null;
            tipUrl = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.tipText, tipData);
            // With no tip, both the text and the link target are null.
            ViewBindings.bindLinkTo(this.tipText, tipUrl);
        }
    }
}
