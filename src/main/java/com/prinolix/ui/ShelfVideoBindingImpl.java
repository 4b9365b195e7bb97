/*
 * Fills one shelf video row from the bound VideoCommon: the link target, cover image, top-right
 * label and its visibility, play count and title. setVariable and invalidateAll only record dirty
 * bits under the instance lock and request a rebind. executeBindings later takes and clears those
 * bits, reads every value from mVideo at once, and pushes them to the five views. Bit 0x1 marks a
 * new video and bit 0x2 marks a full invalidation. The 0x3 mask therefore rebinds on either, and
 * every view is rewritten together.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.VideoCommon;
import com.quateria.k23.R;

public final class ShelfVideoBindingImpl extends ShelfVideoBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView thumbnail;
    @androidx.annotation.NonNull
    public final com.b.bk.BKTextView topRightLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView playCountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    /**
     * Five is the number of views collected from the tree into the bindings array, which the
     * private constructor reads by index 0 to 4.
     */
    public ShelfVideoBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ShelfVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each view's tag is cleared after it is taken from the array, so the views carry no
        // binding tag of their own.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thumbnail = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.topRightLabel = (com.b.bk.BKTextView) bindings[2];
        this.topRightLabel.setTag(null);
        this.playCountText = (android.widget.TextView) bindings[3];
        this.playCountText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets later lookups on that
        // view return this same instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This replaces the all-ones start value of the field, so the first executeBindings
            // runs with the full-invalidation bit set.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Marks a full invalidation, so the next executeBindings rewrites every view even if
        // mVideo has not changed.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the bound video variable
        if (4 == variableId) {
            this.mVideo = (VideoCommon) variable;
            synchronized (this) {
                // The bit is OR-ed in, so a pending full invalidation is kept rather than
                // overwritten.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            // A false return tells the caller that this binding does not hold a variable with that
            // id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared while the lock is held, so a change made during the
            // rest of this method sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrenix.film.video.data.VideoCommon video = mVideo;
        java.lang.String videoTopRightLabel = null;
        com.c.data.StaticImage videoImageStatic = null;
        boolean topRightLabelShow = false;
        java.lang.String videoTitleText = null;
        java.lang.String videoPlayCountText = null;
        java.lang.String videoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null video leaves all the strings and the image null. The top-right label then has
            // no text but is still made visible by the flip below.
            if (video != null) {
                // read video.topRightLabel
                videoTopRightLabel = video.getTopRightLabel();
                // read video.playCountText
                videoPlayCountText = video.getPlayCountText();
                // read video.imageStatic
                videoImageStatic = video.getImageStatic();
                // read video.url
                videoUrl = video.getUrl();
                // read video.titleText
                videoTitleText = video.getTitleText();
            }
            // the label is shown unless it is an empty string
            if (videoTopRightLabel != null) {
                topRightLabelShow = videoTopRightLabel.isEmpty();
            }
            // Worked cases: the label "" gives isEmpty true, which flips to false, so the label is
            // hidden. The label "HD" gives false, which flips to true. A null label skips isEmpty
            // and also flips to true.
            topRightLabelShow ^= true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten together on any dirty bit, because the 0x3 mask joins both
            // the variable bit and the invalidation bit.
            com.prinotix.ViewBindings.bindLinkTo(this.container, videoUrl);
            com.prinotix.ImageViewBindings.bindCoverImage(this.thumbnail, videoImageStatic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRightLabel, videoTopRightLabel);
            com.prinotix.ViewBindings.bindVisible(this.topRightLabel, topRightLabelShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playCountText, videoPlayCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoTitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
