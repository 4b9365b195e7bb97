/*
 * Implements the feedback item binding over a single TextView and tracks pending work in
 * dirtyFlags. setVariable with id 4 stores the string, sets bit 1 and requests a rebind, while the
 * constructor and invalidateAll set bit 2. executeBindings takes and clears the flags under the
 * lock and writes the text when either bit was set.
 */
package com.valdatia;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.quateria.k23.R;

/**
 * Dirty bits: 1 means feedback changed, 2 requests the first full bind; executeBindings tests both through
 * mask 3.
 */
public final class ItemFeedbackBindingImpl extends ItemFeedbackBinding {

    @NonNull
    public final TextView contentView;
    // field value is dirty
    public long dirtyFlags = -1;

    /**
     * mapBindings fills a one-slot array whose slot 0 is the text view.
     */
    public ItemFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 1, null, null));
    }

    // the views are mapped before the superclass is constructed
    private ItemFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent component, final Object[] bindings) {
        super(component, root);
        this.contentView = (TextView) bindings[0];
        // Clears the view's tag after mapping, and the root's tag is then set to this binding.
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 from the field initialiser with only the full-bind bit before the first
        // rebind is requested.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any other id returns false, leaving feedback unchanged.
        if (4 == variableId) {
            this.feedback = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during binding
            // sets fresh bits and gets its own pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long dirtyFlags = flags & 0x3;
        if (dirtyFlags != 0) {
            // A null feedback is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, this.feedback);
        }
    }
}
