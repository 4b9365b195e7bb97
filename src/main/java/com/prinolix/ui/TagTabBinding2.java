/*
 * Binds a TagTab to one text view, showing the tab's name and selected state. setVariable stores
 * the tab, raises bit 1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then writes both values when bit 1 or bit 2 is set. The constructor maps the single
 * root view before raising bit 2.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.TagTab;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TagTabBinding2 extends TagTabItemBinding {

    /**
     * The -1 initializer is overwritten with 2 in the constructor, before any pass runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final BKTextView tagText;

    public TagTabBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The single slot holds the root, which is the tag text view itself.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    // the view bindings are mapped before the base constructor runs
    private TagTabBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.tagText = (BKTextView)bindings[0];
        this.tagText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the first full bind and falls inside the mask 3 in executeBindings, so the first
            // pass runs even if no tag is ever set.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    // reports whether bindings are pending
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-rebind bit, which covers any pending tab bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a TagTab object do not trigger a
        // pass on their own; it takes setVariable or invalidateAll.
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
            // The cast runs before the flag is raised, so a value of the wrong type throws without
            // marking anything dirty.
            this.tagTab = (TagTab)variable;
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
            this.dirtyFlags = 0L;
        }

        TagTab Item = this.tagTab;
        boolean selected = false;
        String name = null;
        long changedFlags = dirtyFlags & 3L;
        // A null tab leaves name null and selected false, so the view is bound with no text and
        // selected false.
        if (changedFlags != 0L && Item != null) {
            selected = Item.isSelected();
            name = Item.getName();
        }

        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.tagText, name);
            // On every pass the text is set before the selected state.
            ViewBindings.bindSelected(this.tagText, selected);
        }

    }
}
