/*
 * Binds one AppItem to a row of three views: the row layout gets the item's link, the
 * ShapeableImageView its image URL and the TextView its title. setVariable stores the item and
 * sets the data flag, while the constructor and invalidateAll set the initial-bind flag, and each
 * then requests a rebind. executeBindings later reads and clears dirtyFlags under the object's
 * lock and, if either flag was set, pushes all three values into the views. hasPendingBindings
 * reports whether dirtyFlags is non-zero.
 */
package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.AppItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.quateria.k23.R;

public final class AppItemBinding extends AppItemBinding2  {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    // 0x1: data changed, 0x2: initial bind
    public long dirtyFlags = -1L;

    public AppItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills an array of three slots, 0 to 2, with root's views, and the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        // Registering the binding on root lets DataBindingUtil.getBinding find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks the initial bind, so the first executeBindings pushes values even before any data is set.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Sets exactly the initial-bind flag and drops any data flag. Since executeBindings tests both
     * flags under one mask, the outcome is still a full rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4. Any other id changes nothing and returns false, so the caller
     * knows the variable was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.data = (AppItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags2;
        // Reading and clearing under one lock means a flag that setVariable sets meanwhile is either
        // included in this pass or kept for the next one.
        synchronized(this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        AppItem data = this.data;
        String title = null;
        String imageUrl = null;
        String url = null;

        // Mask 0x3 covers both flags, so a data change and an invalidate both refresh all three
        // views. When data is null, title, imageUrl and url stay null and the views are bound with
        // those nulls.
        if ((dirtyFlags2 & 0x3L) != 0) {
            if (data != null) {
                title = data.getTitle();
                imageUrl = data.getImageUrl();
                url = data.getUrl();
            }
        }
        if ((dirtyFlags2 & 0x3L) != 0) {
            ViewBindings.bindLinkTo(rootLayout, url);
            ImageViewBindings.bindSrc(avatarImage, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
    }
}
