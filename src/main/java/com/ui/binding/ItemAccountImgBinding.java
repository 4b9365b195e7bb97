/*
 * Binds an ItemAccountImg item onto a FrameLayout that holds three ImageViews. The constructor
 * maps the views, registers itself on the root and schedules a first pass. setItem, or setVariable
 * with id 4, stores the item and marks it dirty. executeBindings later takes and clears the dirty
 * bits under the object's lock and pushes the item's upload flag and file source onto the images.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ViewBindings;
import com.solrenix.film.sb.data.ItemAccountImg;
import com.quateria.k23.R;

public final class ItemAccountImgBinding extends TradeAccountImgItemBinding  {
    // bit 1: item changed, bit 2: initial binding
    public long dirtyFlags = -1;

    public ItemAccountImgBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 4 slots: slot 0 is the root and slots 1 to 3 are the images, which the
        // superclass receives in the order 3, 1, 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemAccountImgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view,
              (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        FrameLayout root = (FrameLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the initial -1 with only the initial-binding bit, so the first pass still
            // passes the 0x3 mask and sets every image even when no item has been set.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Taking and clearing the bits under the same lock that setItem and invalidateAll use
            // means a change made during this pass stays marked for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemAccountImg item = this.item;
        long itemFlags = flags & 0x3L;
        boolean uploaded = false;
        Object fileSrc = null;
        boolean notUploaded;
        if (itemFlags != 0) {
            // Example: an item with isUpload() true gives uploaded true and notUploaded false, so
            // image1 and image3 receive true and image2 false. A null item leaves uploaded false
            // and fileSrc null, so image3 is loaded with null.
            if (item != null) {
                fileSrc = item.getFileSrc();
                uploaded = item.isUpload();
            }
            notUploaded = !uploaded;
        } else {
            notUploaded = false;
        }
        if (itemFlags != 0) {
            ViewBindings.bindVisible(this.image1, uploaded);
            ViewBindings.bindVisible(this.image2, notUploaded);
            ImageBindingAdaptersKt.loadImage(this.image3, fileSrc);
            ViewBindings.bindVisible(this.image3, uploaded);
        }
    }

    /**
     * The variable id 4 used here must match the id that setVariable checks.
     */
    public final void setItem(@Nullable ItemAccountImg item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((ItemAccountImg) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

}
