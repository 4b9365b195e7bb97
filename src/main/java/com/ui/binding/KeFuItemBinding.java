/*
 * Data-binding implementation for one list row built from an item with a name and a url: the name
 * goes into the label, and the url is bound to the root through ViewBindings.bindLinkTo.
 * sViewsWithIds lets mapBindings find the arrow image by its plain id, and the static block fills
 * it before any instance is built. setVariable marks bit 0 and requests a rebind. executeBindings
 * copies and clears the flags under the lock and writes both values. The constructor and
 * invalidateAll set bit 1, so one pass always runs.
 */
package com.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ViewBindings;
import com.solrenix.film.sb.data.ItemKeFu;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class KeFuItemBinding extends KefuItemBinding
{
    
    /**
     * Maps a layout id to its slot in the bindings array, for views that mapBindings must find by
     * id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // Bit 1 requests the initial binding, bit 0 marks a changed item variable
    public long dirtyFlags;
    
    @NonNull
    public final ConstraintLayout root;
    
    public KeFuItemBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The 3 is the size of the bindings array: root at index 0, label at 1, and the arrow
        // image at 2 through sViewsWithIds.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }
    
    // Takes the views mapped from the layout once, so they can be handed to the super constructor
    private KeFuItemBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(dataBindingComponent, view, (TextView)bindings[1]);
        // Index 2 is the arrow image registered in the static block; this class keeps no field for
        // it.
        final ImageView arrowImage = (ImageView)bindings[2];
        this.dirtyFlags = -1L;
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        this.label.setTag((Object)null);
        // Stores this binding on the root under the data binding tag, so the root view can be used
        // to find this binding later.
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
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
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object item) {
        // Only variable id 4 is handled; for any other id the method changes nothing and returns
        // false.
        if (4 == n) {
            this.mItem = (ItemKeFu)item;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemKeFu item = super.mItem;
        // The item is read only when a flag is set and the item is non-null. A null item leaves
        // both name and url null, and both are still written below.
        final boolean b = (dirtyFlags & 0x3L) != 0x0L && null != item;
        String name = null;
        String url = null;
        if (b) {
            name = item.getName();
            url = item.getUrl();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Passes the url, or null when no item is set, to bindLinkTo for the whole row.
            ViewBindings.bindLinkTo(this.root, url);
            TextViewBindingAdapter.setText(this.label, name);
        }
    }
    
    static {
        // Static initialisers run before any constructor, so img_arrow is in the map by the time
        // mapBindings reads it.
        KeFuItemBinding.sViewsWithIds.put(com.solrenix.film.sb.R.id.img_arrow, 2);
    }
}
