/*
 * Binds a Vod9 item to a grid cell: cover image, title, date, three corner labels, a badge, the
 * selected state and a link URL on the root layout. setVariable with id 4 stores the item, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears dirtyFlags under the lock and
 * reads every field of the item. It then works out four visibility flags from the labels and the
 * id and writes all views. An id of "0" swaps the cover and title for the badge, and each corner
 * label hides only when it is an empty string.
 */
package com.prinolix.ui;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import com.solrenix.film.video.data.Vod9;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodItemBinding3 extends Vod9ItemBinding {
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView dateView;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView coverView;
    @androidx.annotation.NonNull
    public final com.b.bk.BKTextView topLeftView;
    @androidx.annotation.NonNull
    public final com.b.bk.BKTextView topRightView;
    @androidx.annotation.NonNull
    public final com.b.bk.BKTextView bottomView;
    @androidx.annotation.NonNull
    public final com.b.bk.BKTextView badgeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;


    public VodItemBinding3(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Eight slots, 0 to 7, in the order the constructor casts them: root layout, date, cover,
        // top-left, top-right, bottom, badge and title.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, null));
    }

    private VodItemBinding3(android.view.View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // No view is passed to the superclass; all eight are kept as fields here.
        super(bindingComponent, root);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        this.coverView = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.coverView.setTag(null);
        this.topLeftView = (com.b.bk.BKTextView) bindings[3];
        this.topLeftView.setTag(null);
        this.topRightView = (com.b.bk.BKTextView) bindings[4];
        this.topRightView.setTag(null);
        this.bottomView = (com.b.bk.BKTextView) bindings[5];
        this.bottomView.setTag(null);
        this.badgeView = (com.b.bk.BKTextView) bindings[6];
        this.badgeView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[7];
        this.titleView.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 makes the first executeBindings write every view even without an item.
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4, the item, is accepted; other ids return false.
        if (4 == variableId) {
                this.item = (Vod9) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the same lock as the read keeps a concurrent setVariable from losing
            // its bit.
            this.dirtyFlags = 0;
        }
        java.lang.String itemBottomLabel = null;
        java.lang.String itemTopRightLabel = null;
        Vod9 Item = this.item;
        java.lang.String itemTopLeftLabel = null;
        java.lang.String itemDateLabel = null;
        boolean itemSelected = false;
        java.lang.String itemTitle = null;
        java.lang.String itemId = null;
        StaticImage itemImageStatic = null;
        java.lang.String itemUrl = null;
        boolean bottomLabelVisible = false;
        boolean topRightLabelVisible = false;
        boolean topLeftLabelVisible = false;
        boolean badgeVisible = false;
        boolean coverVisible = false;

        // Bit 0x1 (new item) or 0x2 (construction or invalidateAll) triggers both the reads and
        // the writes below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.bottomLabel
                    itemBottomLabel = Item.getBottomLabel();
                    // read Item.topRightLabel
                    itemTopRightLabel = Item.getTopRightLabel();
                    // read Item.topLeftLabel
                    itemTopLeftLabel = Item.getTopLeftLabel();
                    // read Item.dateLabel
                    itemDateLabel = Item.getDateLabel();
                    // read Item.selected
                    itemSelected = Item.getSelected();
                    // read Item.title
                    itemTitle = Item.getTitle();
                    // read Item.id
                    itemId = Item.getId();
                    // read Item.imageStatic
                    itemImageStatic = Item.getImageStatic();
                    // read Item.url
                    itemUrl = Item.getUrl();
                }
                // a label is shown unless it is empty; a null label still counts as shown
                bottomLabelVisible = !(itemBottomLabel != null ? itemBottomLabel.isEmpty() : false);
                // For example, a top-right label "" gives isEmpty true and hides the view, while
                // "HD" gives false and shows it.
                topRightLabelVisible = !(itemTopRightLabel != null ? itemTopRightLabel.isEmpty() : false);
                topLeftLabelVisible = !(itemTopLeftLabel != null ? itemTopLeftLabel.isEmpty() : false);
                // an id of "0" shows the badge in place of the cover and title
                coverVisible = !"0".equals(itemId);
                // With no item, itemId stays null, so coverVisible is true and badgeVisible false,
                // the same as any id other than "0".
                badgeVisible = "0".equals(itemId);
        }
            if ((dirtyFlags & 0x3L) != 0) {
                ViewBindings.bindSelected(this.rootLayout, itemSelected);
                // The item's URL, or null with no item, is attached to the root layout as its link
                // target.
                ViewBindings.bindLinkTo(this.rootLayout, itemUrl);
                TextViewBindingAdapter.setText(this.dateView, itemDateLabel);
                ViewBindings.bindVisible(this.coverView, coverVisible);
                // The cover image is bound even when the cover view has just been hidden for id
                // "0".
                ImageViewBindings.bindCoverImage(this.coverView, itemImageStatic);
                TextViewBindingAdapter.setText(this.topLeftView, itemTopLeftLabel);
                ViewBindings.bindVisible(this.topLeftView, topLeftLabelVisible);
                TextViewBindingAdapter.setText(this.topRightView, itemTopRightLabel);
                ViewBindings.bindVisible(this.topRightView, topRightLabelVisible);
                TextViewBindingAdapter.setText(this.bottomView, itemBottomLabel);
                ViewBindings.bindVisible(this.bottomView, bottomLabelVisible);
                ViewBindings.bindVisible(this.badgeView, badgeVisible);
                TextViewBindingAdapter.setText(this.titleView, itemTitle);
                // The title's visibility follows coverVisible rather than its own text, so it
                // hides together with the cover.
                ViewBindings.bindVisible(this.titleView, coverVisible);
            }
    }
}
