/*
 * Data-binding implementation for a vod list item: it maps seven views from the layout, holds one
 * bindable Vod8 in the inherited vod field, and copies that object's fields into the views. State
 * is shared through dirtyFlags, guarded by synchronized(this). Bit 0x1 means vod was replaced and
 * bit 0x2 means a full rebind. setVariable and invalidateAll set bits and call requestRebind.
 * executeBindings takes a snapshot of the flags, clears them, reads the vod once, and updates
 * every view when either bit was set.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod8;
import com.quateria.k23.R;

public final class VodListItemBinding2 extends ItemVod8Binding {

    // dirty flag
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final BKLinearLayout rootLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final BKTextView bottomLabelView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final BKTextView subscribeView;

    public VodListItemBinding2(@NonNull View root, @Nullable DataBindingComponent __binding) {
        // mapBindings fills a 7-slot array with one view per index; the private constructor below
        // casts each slot to its view type.
        this(root, __binding, mapBindings(__binding, root, 7, null, null));
    }

    private VodListItemBinding2(View root, DataBindingComponent __binding, Object[] __kbindings) {
        // The TextViews at indices 3 and 2 are handed to the superclass constructor rather than
        // kept in fields of this class.
        super(__binding, root, (TextView) __kbindings[3], (TextView) __kbindings[2]);
        this.rootLayout = (BKLinearLayout) __kbindings[0];
        // Clears the tag the view carried from the layout, now that the view has been mapped into
        // a field.
        this.rootLayout.setTag(null);
        this.coverImage = (ShapeableImageView) __kbindings[1];
        this.coverImage.setTag(null);
        this.bottomLabelView = (BKTextView) __kbindings[4];
        this.bottomLabelView.setTag(null);
        this.titleView = (TextView) __kbindings[5];
        this.titleView.setTag(null);
        this.subscribeView = (BKTextView) __kbindings[6];
        this.subscribeView.setTag(null);
        // nameText and countText are inherited fields set by the superclass constructor, so their
        // tags are cleared here instead.
        this.nameText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks a full rebind so the first executeBindings updates all views, even while vod
            // is still null.
            dirtyFlags = 0x2L;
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
        // No observable fields are registered, so field-change callbacks never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means an executeBindings pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id accepted, and it stores vod; any other id leaves state
        // untouched and returns false, so the caller can tell it was not recognised.
        if (4 == variableId) {
            this.vod = (Vod8) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Tells property listeners that the vod property changed, then schedules a rebind.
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
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and clear happen under the same lock as setVariable. A vod set during
            // binding therefore sets a fresh bit and triggers another pass, instead of being wiped
            // out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String vodBottomLabel = null;
        boolean vodBottomLabelEmpty = false;
        boolean vodDateLabelEmpty = false;
        String vodDateLabel = null;
        String vodTitle = null;
        StaticImage vodImageStatic = null;
        String vodYearLabel = null;
        boolean vodIsSubscribe = false;
        String vodUrl = null;
        Vod8 vod = this.vod;
        String vodSubscribeText = null;
        boolean vodYearLabelEmpty = false;
        // 0x3 covers both the vod-changed bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vod, every local keeps its default of null or false, so the views
                // receive null text and the cover receives a null image.
                if (vod != null) {
                    // read Vod.bottomLabel
                    vodBottomLabel = vod.getBottomLabel();
                    // read Vod.dateLabel
                    vodDateLabel = vod.getDateLabel();
                    // read Vod.title
                    vodTitle = vod.getTitle();
                    // read Vod.imageStatic
                    vodImageStatic = vod.getImageStatic();
                    // read Vod.url
                    vodUrl = vod.getUrl();
                    // read Vod.isSubscribe()
                    vodIsSubscribe = vod.isSubscribe();
                    // read Vod.subscribeText
                    vodSubscribeText = vod.getSubscribeText();
                    // read Vod.yearLabel
                    vodYearLabel = vod.getYearLabel();
                }


                // read Vod.bottomLabel.isEmpty()
                vodBottomLabelEmpty = vodBottomLabel != null ? vodBottomLabel.isEmpty() : false;
                // read Vod.dateLabel.isEmpty()
                vodDateLabelEmpty = vodDateLabel != null ? vodDateLabel.isEmpty() : false;
                // read Vod.yearLabel.isEmpty()
                vodYearLabelEmpty = vodYearLabel != null ? vodYearLabel.isEmpty() : false;
        }
        // Uses the same mask as the check above, so the views are written exactly when the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only an empty string hides a label. A null label gives an "empty" flag of false, so
            // bindVisible receives true; for example, a null dateLabel leaves nameText visible
            // with null text, while "" hides it.
            ViewBindings.bindLinkTo(this.rootLayout, vodUrl);
            ImageViewBindings.bindVodCover(this.coverImage, vodImageStatic);
            TextViewBindingAdapter.setText(this.bottomLabelView, vodBottomLabel);
            ViewBindings.bindVisible(this.bottomLabelView, !vodBottomLabelEmpty);
            TextViewBindingAdapter.setText(this.titleView, vodTitle);
            TextViewBindingAdapter.setText(this.subscribeView, vodSubscribeText);
            // The subscribe view's selected state follows isSubscribe, and its text comes from
            // subscribeText.
            ViewBindings.bindSelected(this.subscribeView, vodIsSubscribe);
            TextViewBindingAdapter.setText(this.nameText, vodDateLabel);
            ViewBindings.bindVisible(this.nameText, !vodDateLabelEmpty);
            TextViewBindingAdapter.setText(this.countText, vodYearLabel);
            ViewBindings.bindVisible(this.countText, !vodYearLabelEmpty);
        }
    }
}
