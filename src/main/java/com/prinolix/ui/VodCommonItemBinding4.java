/*
 * Concrete data binding that fills a shelf item from a VodCommon: a link container, a cover image,
 * three corner labels and a title. The constructor collects the six views from mapBindings,
 * registers the binding on the root and marks a full rebind. setVariable records a new mVod.
 * executeBindings takes the pending bits under the lock, reads the model once, and updates every
 * view together, showing each label only when its text is non-empty.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;

public final class VodCommonItemBinding4 extends ShelfVodItemBinding  {

    /**
     * Holds bit 0x1 for a new model and 0x2 for a full rebind; it starts at -1, all bits set, and
     * the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final BKTextView topLeftLabel;

    @NonNull
    public final BKTextView topRightLabel;

    @NonNull
    public final BKTextView bottomLabel;

    @NonNull
    public final TextView titleView;
    public VodCommonItemBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Returns the six tagged views at indexes 0 to 5, matching the field order assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);

        this.container = (LinearLayout) bindings[0];
        // The tag mapBindings used to locate each view is removed once the view is stored.
        this.container.setTag(null);

        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);

        this.topLeftLabel = (BKTextView) bindings[2];
        this.topLeftLabel.setTag(null);

        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);

        this.bottomLabel = (BKTextView) bindings[4];
        this.bottomLabel.setTag(null);

        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);

        // Registers this binding on its root under the dataBinding id so the view can lead back to
        // it.
        root.setTag(R.id.dataBinding,this);
        synchronized (this) {
                this.dirtyFlags = 0x2L;
        }

        // The first bind is deferred to executeBindings rather than done in the constructor.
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
        // The binding observes no fields, so it never asks for a rebind from a field change.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        // Any set bit counts as pending, so a new binding reports pending work until its first
        // pass.
        if (dirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean result = true;

        // Only variable id 4 is accepted; any other id returns false and leaves mVod unchanged.
        // The cast throws ClassCastException for a value that is not a VodCommon.
        if (4 == variableId) {
            mVod = (VodCommon) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            result = false;
        }return result;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock lets a setVariable call made
            // during this pass set new bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VodCommon vod = mVod;
        String modelUrl = null;
        boolean modelTopLeftLabelIsEmpty = false;
        java.lang.String modelTopLeftLabel = null;
        java.lang.String modelTopRightLabel = null;
        boolean modelTopRightLabelIsEmpty = false;
        boolean dVodNullModelTopRightLabelIsEmpty = false;
        boolean dVodNullModelTopLeftLabelIsEmpty = false;
        boolean modelBottomLabelIsEmpty = false;
        java.lang.String modelBottomLabel = null;
        java.lang.String modelTitle = null;
        boolean dVodNullModelBottomLabelIsEmpty = false;
        StaticImage modelImageStatic = null;

        // Either bit leads here; a null mVod leaves every text, the url and the image null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vod != null) {
                    // read vod.bottomLabel
                    modelBottomLabel = vod.getBottomLabel();
                    modelTopRightLabel = vod.getTopRightLabel();
                    modelTopLeftLabel = vod.getTopLeftLabel();
                    modelTitle = vod.getTitle();
                    modelImageStatic = vod.getImageStatic();
                    modelUrl = vod.getUrl();
            }


                // read vod.bottomLabel.isEmpty()
                modelBottomLabelIsEmpty = (modelBottomLabel) != (null)
                        ? modelBottomLabel.isEmpty() : false;
                // read vod.topRightLabel.isEmpty()
                modelTopRightLabelIsEmpty = (modelTopRightLabel) != (null)
                        ? modelTopRightLabel.isEmpty() : false;
                // read vod.topLeftLabel.isEmpty()
                modelTopLeftLabelIsEmpty = (modelTopLeftLabel) != (null)
                        ? modelTopLeftLabel.isEmpty() : false;
                // labels are shown only when not empty
                dVodNullModelBottomLabelIsEmpty = !modelBottomLabelIsEmpty;
                dVodNullModelTopRightLabelIsEmpty = !modelTopRightLabelIsEmpty;
                dVodNullModelTopLeftLabelIsEmpty = !modelTopLeftLabelIsEmpty;
        }
        // Before this point an empty label gets a false visibility flag, but a null one gets true,
        // so a null label stays shown with no text.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.bindLinkTo(this.container, modelUrl);
            // The cover goes through bindCoverImage, whereas the card binding uses bindVodCover;
            // the rest of the update order is the same.
            ImageViewBindings.bindCoverImage(this.imageView, modelImageStatic);
            TextViewBindingAdapter.setText(this.topLeftLabel, modelTopLeftLabel);
            ViewBindings.bindVisible(this.topLeftLabel, dVodNullModelTopLeftLabelIsEmpty);
            TextViewBindingAdapter.setText(this.topRightLabel, modelTopRightLabel);
            ViewBindings.bindVisible(this.topRightLabel, dVodNullModelTopRightLabelIsEmpty);
            TextViewBindingAdapter.setText(this.bottomLabel, modelBottomLabel);
            ViewBindings.bindVisible(this.bottomLabel, dVodNullModelBottomLabelIsEmpty);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
    }
}
