/*
 * Binds a single keyword string to a text view that is also the layout's root. setVariable stores
 * the keyword and requests a rebind. executeBindings then copies the keyword into the text view
 * whenever either dirty bit is set.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import androidx.databinding.DataBindingComponent;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StringItemBinding extends SearchHistoryItemBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final BKTextView textView;

    public StringItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponents) {
        // The one slot is the root view itself, which the next constructor casts to BKTextView, so
        // the layout root has to be that type.
        this(view, bindingComponents, mapBindings(bindingComponents, view, 1, null, null));
    }

    // the view bindings are mapped before the base constructor runs
    private StringItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponents, Object[] bindings) {
        super(bindingComponents, view);
        this.textView = (BKTextView)bindings[0];
        this.textView.setTag((Object)null);
        // Tags the root with this binding for later lookup from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 forces the first pass, which sets the text to null if no keyword has been
            // given yet.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    // reports whether bindings are pending
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setVariable and invalidateAll schedule passes.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    // sets the bound variable with the given id
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // A non-String value throws ClassCastException here before any flag changes; null is
            // accepted.
            this.keyword = (String)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // applies the pending bindings to the views
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are cleared under the lock before the keyword is read, so a keyword set during
            // the pass schedules another pass.
            this.dirtyFlags = 0L;
        }

        String keyword = this.keyword;
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            // A null keyword clears the text.
            TextViewBindingAdapter.setText(this.textView, keyword);
        }

    }
}
