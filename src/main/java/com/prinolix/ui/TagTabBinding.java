/*
 * Binds a tag tab to a single text view, setting its text to the tab name and its selected state
 * from the tab. setVariable stores the tab and marks it dirty. executeBindings reads and clears
 * the dirty flags under the lock and applies both values in one pass. With no tab set, the text is
 * cleared and the view is not selected.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.TagTab;
import com.quateria.k23.R;

public final class TagTabBinding extends ThreadTabBinding {

    /**
     * Bit 1 marks a new tab and bit 2 a full refresh; either one makes executeBindings apply the
     * values.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final BKTextView nameView;

    public TagTabBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // One tagged view is mapped: the name text view, in slot 0.
        this(view, component, mapBindings(component, view, 1, null, null));
    }

    private TagTabBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view);
        this.nameView = (BKTextView)objects[0];
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starting with bit 2 makes the first pass run even when no tab has been set.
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

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized(this) {
            bindingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TagTab tab = this.threadTab;
        long flags = bindingFlags & 3L;
        String name = null;
        boolean selected = false;
        if(flags != 0L) {
            if(tab != null) {
                selected = tab.isSelected();
                name = tab.getName();
            }
        }
        if(flags != 0L) {
            TextViewBindingAdapter.setText(nameView, name);
            // The selected state and the text come from the same read of the tab, so they always
            // match in one pass.
            ViewBindings.bindSelected(nameView, selected);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 4 is the only one handled. The value is cast to TagTab, so a value of
        // another type throws ClassCastException.
        if(4 == variableId) {
            this.threadTab = (TagTab)value;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }
}
