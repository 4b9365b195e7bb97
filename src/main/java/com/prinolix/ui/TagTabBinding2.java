package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.bindingadapters.ViewBindingAdapters;
import com.bindingsupport.BindingComponent;
import com.c.data.TagTab;
import com.quateria.k23.R;
import com.textbinding.TextBindingAdapter;

/**
 * Binds one TagTab to a single text view: its name becomes the text and its selected state is
 * bound on the same view.
 */
public final class TagTabBinding2 extends TagTabItemBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final BKTextView tagText;

    public TagTabBinding2(@NonNull View root, @Nullable BindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.G16(root, 1, null));
    }

    // the view bindings are mapped before the base constructor runs
    private TagTabBinding2(@NonNull View root, @Nullable BindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.tagText = (BKTextView)bindings[0];
        this.tagText.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the first full bind and falls inside the mask 3 in sET, so the first
            // pass runs even if no tag is ever set.
            this.dirtyFlags = 2L;
        }

        this.WeQ();
    }

    // reports whether bindings are pending
    @Override
    public final boolean h3s() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    // sets the bound variable with the given id
    @Override
    public final boolean hiq(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (4 == variableId) {
            this.tagTab = (TagTab)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.WeQ();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // applies the pending bindings to the views
    @Override
    public final void sET() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets them again and gets a later pass.
            this.dirtyFlags = 0L;
        }

        TagTab Item = this.tagTab;
        boolean selected = false;
        String name = null;
        long changedFlags = dirtyFlags & 3L;
        // With a null tag the view gets null text and is bound as not selected.
        if (changedFlags != 0L && Item != null) {
            selected = Item.isSelected();
            name = Item.getName();
        }

        if (changedFlags != 0L) {
            TextBindingAdapter.setText(this.tagText, name);
            ViewBindingAdapters.bindSelected(this.tagText, selected);
        }

    }
}
