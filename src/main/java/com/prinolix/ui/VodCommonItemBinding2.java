/*
 * Keeps a cover image and a title text in step with a VideoCommon item through the data binding
 * runtime. setVideo or setVariable stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under a lock, then pushes the item's static
 * image and title text into the two views. Bit 1 means the item changed and bit 2 means everything
 * must be rebound; both fall inside the mask 3 that executeBindings tests.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotix.ImageViewBindings;
import com.c.data.StaticImage;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VideoCommon;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodCommonItemBinding2 extends ShelfVideoSelectBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView titleText;

    public VodCommonItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Three views are mapped: the root LinearLayout at index 0, the cover image at 1 and the
        // title at 2, each with its tag cleared once captured.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
        this.image = shapeableImageView;
        shapeableImageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleText = textView;
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Mark everything dirty so the first pass binds all views.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 4 is accepted; any other ID returns false so the caller knows this
        // binding has no such variable.
        if (4 != variableId) {
            return false;
        }
        setVideo((VideoCommon) variable);
        return true;
    }

    @Override
    public final void setVideo(@Nullable VideoCommon Video) {
        this.video = Video;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String titleText;
        StaticImage staticImg;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoCommon video = this.video;
        // Example: the constructor leaves the flags at 2, and a setVideo before the first pass
        // makes them 2 | 1 = 3. Both 2 & 3 and 3 & 3 are nonzero, so the views bind. A null video
        // still binds, setting the image and the title to null.
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0 && video != null) {
            staticImg = video.getImageStatic();
            titleText = video.getTitleText();
        } else {
            titleText = null;
            staticImg = null;
        }
        if (itemDirty != 0) {
            ImageViewBindings.bindCoverImage(this.image, staticImg);
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
    }
}
