/*
 * Binds one subscription entry to a row with a cover image, three corner labels and a title.
 * setVariable stores the item under variable id 4 and sets dirty bit 0, and executeBindings then
 * rewrites every view from that item. The constructor maps six views from the single root and
 * clears their tags. It then registers itself as the root's binding tag and schedules the first
 * pass. The flags are swapped out under the instance lock, so a change made during binding
 * schedules another pass, and each label's visibility comes from whether its text is an empty
 * string.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.SubscribeItem;
import com.quateria.k23.R;

public final class SubscribeItemBinding extends SubscribeVodBinding {
    // Bit 0: the item changed, bit 1: everything needs to be rebound.
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final BKTextView topLeftText;
    @NonNull
    public final BKTextView topRightText;
    @NonNull
    public final BKTextView bottomText;
    @NonNull
    public final TextView titleText;

    public SubscribeItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, rootView);
        // Passing null for the ID map means only the six views that carry binding expressions are
        // collected, in slots 0 to 5.
        Object[] chidren = mapBindings(bindingComponent, rootView, 6, null, null);

        this.rootLayout = (LinearLayout) chidren[0];
        this.rootLayout.setTag(null);

        this.coverImage = (ShapeableImageView) chidren[1];
        this.coverImage.setTag(null);

        this.topLeftText = (BKTextView) chidren[2];
        this.topLeftText.setTag(null);

        this.topRightText = (BKTextView) chidren[3];
        this.topRightText.setTag(null);

        this.bottomText = (BKTextView) chidren[4];
        this.bottomText.setTag(null);

        this.titleText = (TextView) chidren[5];
        this.titleText.setTag(null);

        // Tagging the root with this binding lets a data-binding lookup on that view return this
        // instance.
        rootView.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 replaces the all-ones starting value, so the first executeBindings writes
            // every view.
            this.dirtyFlags = 2L;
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
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Any variable id other than 4 changes nothing and returns false. For id 4 the field is
        // replaced even when the new value is null.
        if (4 == variableId) {
            this.subscribeItem = (SubscribeItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SubscribeItem subscribeItem = this.subscribeItem;

        // Bit 0 (item changed) and bit 1 (full rebind) both lead to the same full write, so which
        // bit is set does not change the output.
        long dirtyFlags2 = dirtyFlags & 3L;
        String url = null;
        String bottomLabel = null;
        String topRightLabel = null;
        String topLeftLabel = null;
        String title = null;
        StaticImage imageStatic = null;
        boolean isTopLeftVisible = false;
        boolean isTopRightVisible = false;
        boolean isBottomVisible = false;
        if (dirtyFlags2 != 0) {
            // A null item leaves every label, the title, the image and the url null, so all three
            // labels are then passed as visible with null text.
            if (subscribeItem != null) {
                bottomLabel = subscribeItem.getBottomLabel();
                topRightLabel = subscribeItem.getTopRightLabel();
                topLeftLabel = subscribeItem.getTopLeftLabel();
                title = subscribeItem.getTitle();
                imageStatic = subscribeItem.getImageStatic();
                url = subscribeItem.getUrl();
            }
            // A label counts as empty only when it is a non-null empty string. For example, a
            // topLeftLabel of "" gives isTopLeftEmpty true and hides the view, while a null label
            // gives false here and so is passed to bindVisible as visible.
            boolean isBottomEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
            boolean isTopRightEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
            boolean isTopLeftEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
            isBottomVisible = !isBottomEmpty;
            isTopRightVisible = !isTopRightEmpty;
            isTopLeftVisible = !isTopLeftEmpty;
        }

        if (dirtyFlags2 != 0) {
            // The root row receives the item's url through bindLinkTo, and the cover receives the
            // StaticImage object rather than a url string.
            ViewBindings.bindLinkTo(this.rootLayout, url);
            ImageViewBindings.bindCoverImage(this.coverImage, imageStatic);
            TextViewBindingAdapter.setText(this.topLeftText, topLeftLabel);
            ViewBindings.bindVisible(this.topLeftText, isTopLeftVisible);

            TextViewBindingAdapter.setText(this.topRightText, topRightLabel);
            ViewBindings.bindVisible(this.topRightText, isTopRightVisible);
            TextViewBindingAdapter.setText(this.bottomText, bottomLabel);
            ViewBindings.bindVisible(this.bottomText, isBottomVisible);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
