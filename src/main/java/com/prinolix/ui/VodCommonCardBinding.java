/*
 * Concrete data binding that shows one VodCommon as a card with a link container, a cover image,
 * three corner labels and a title. The constructor takes the six views from mapBindings, registers
 * itself on the root and sets the full-rebind bit. setVariable stores a new model and sets the
 * model bit. executeBindings copies and clears the bits under the lock, reads the model's fields
 * once, and pushes them to the views, hiding any label whose text is empty. Either bit leads to
 * the same full rebind.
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

public final class VodCommonCardBinding extends VodSubCateBinding2 {

    /**
     * Bit 0x1 is set by setVariable and 0x2 by the constructor and invalidateAll; the initial -1
     * has every bit set until the constructor narrows it to 0x2.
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
    public VodCommonCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // The six tagged views come back indexed 0 to 5 and are assigned below in field order,
        // starting with the container.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);

        this.container = (LinearLayout) bindings[0];
        // Each view's layout tag is cleared once mapBindings has found the view.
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

        // Stores this binding on the root under the dataBinding id so it can be recovered from the
        // view.
        root.setTag(R.id.dataBinding,this);
        synchronized (this) {
                this.dirtyFlags = 0x2L;
        }

        // Schedules the first executeBindings pass instead of binding at once.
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
        // No fields are observed, so returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        // Any nonzero bit counts as pending, including the 0x2 set by the constructor before the
        // first pass.
        if (dirtyFlags != 0) {
            return true;
        }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean result = true;

        // Only variable id 4 is accepted. Other ids return false and leave vod unchanged.
        if (4 == variableId) {
            // The cast throws ClassCastException for a value that is not a VodCommon; null is
            // accepted and makes the next pass bind null texts and image.
            vod = (VodCommon) variable;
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets new bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VodCommon vod = this.vod;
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

        // With a null vod every string and the image stay null, and the views below are still
        // updated with those nulls.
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
        // A null label has isEmpty false and so a visibility flag of true: a null topLeftLabel is
        // shown with null text, while an empty string is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are updated in this order: link on the container, cover image, then each
            // label's text followed by its visibility, and last the title.
            ViewBindings.bindLinkTo(this.container, modelUrl);
            ImageViewBindings.bindVodCover(this.imageView, modelImageStatic);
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
