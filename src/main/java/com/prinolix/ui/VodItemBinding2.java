/*
 * Binds a VodCommon item to a cover card: a link target on the root, a cover image, three optional
 * labels and a title. setVariable stores the item, raises bit 1 and requests a rebind.
 * executeBindings clears the flags under the lock, reads every value from the item and writes them
 * to the views. Each label's visibility is derived from its text, and a null item binds nulls
 * while leaving all three labels visible.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodItemBinding2 extends VodTopicList2ItemBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShapeableImageView cover;
    @NonNull
    public final BKTextView topLeftLabel;
    @NonNull
    public final BKTextView topRightLabel;
    @NonNull
    public final BKTextView bottomLabel;
    @NonNull
    public final TextView title;

    public VodItemBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        // Six slots, one per view: 0 is the LinearLayout root, 1 the cover, 2 to 4 the top-left,
        // top-right and bottom labels, and 5 the title.
        this(view, component, mapBindings(component, view, 6, null, null));
    }

    // the view bindings are mapped before the base constructor runs
    private VodItemBinding2(@NonNull View view, @Nullable DataBindingComponent component, Object[] bindings) {
        // The base class receives no views, so every typed field is set here.
        super(component, view);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag((Object)null);
        this.cover = (ShapeableImageView)bindings[1];
        this.cover.setTag((Object)null);
        this.topLeftLabel = (BKTextView)bindings[2];
        this.topLeftLabel.setTag((Object)null);
        this.topRightLabel = (BKTextView)bindings[3];
        this.topRightLabel.setTag((Object)null);
        this.bottomLabel = (BKTextView)bindings[4];
        this.bottomLabel.setTag((Object)null);
        this.title = (TextView)bindings[5];
        this.title.setTag((Object)null);
        // Tags the root with this binding for later lookup from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 marks the first full bind, so executeBindings runs once even before any vod is set.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    // reports whether bindings are pending
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending item bit with the full-rebind bit; both pass the mask 3.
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
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    // sets the bound variable with the given id
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // The item is stored before the flag is raised, so the next pass reads it.
            this.vod = (VodCommon)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // applies the pending bindings to the views
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means an item set during the pass
            // raises a fresh bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VodCommon Item = this.vod;
        String bottomLabel = null;
        boolean bottomLabelRawIsEmpty = false;
        String topRightLabel = null;
        boolean topRightLabelRawIsEmpty = false;
        String topLeftLabel = null;
        boolean topLeftLabelRawIsEmpty = false;
        boolean bottomLabelIsVisible = false;
        boolean topRightLabelIsVisible = false;
        boolean topLeftLabelIsVisible = false;
        String title = null;
        StaticImage imgCover = null;
        String linkTo = null;
        // This class only ever sets bits 1 and 2, so changedFlags is zero only when nothing is
        // pending.
        long changedFlags = dirtyFlags & 3L;
        if (changedFlags != 0L) {
            // A null item skips every getter, leaving all texts, the image and the link null.
            if (Item != null) {
                bottomLabel = Item.getBottomLabel();
                topRightLabel = Item.getTopRightLabel();
                topLeftLabel = Item.getTopLeftLabel();
                title = Item.getTitle();
                imgCover = Item.getImageStatic();
                linkTo = Item.getUrl();
            }

            // Only an empty string counts as empty, and null gives false. For example, "HD" and
            // null both end visible, while "" ends hidden.
            bottomLabelRawIsEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
            topRightLabelRawIsEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
            topLeftLabelRawIsEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
            bottomLabelIsVisible = !bottomLabelRawIsEmpty;
            topRightLabelIsVisible = !topRightLabelRawIsEmpty;
            topLeftLabelIsVisible = !topLeftLabelRawIsEmpty;
        }

        if (changedFlags != 0L) {
            // The root gets the item's URL through bindLinkTo, and a null item passes null.
            ViewBindings.bindLinkTo(this.root, linkTo);
            // The cover is bound from the StaticImage object, not from a URL string.
            ImageViewBindings.bindVodCover(this.cover, imgCover);
            // Each label's text is set before its visibility, and both come from the same
            // snapshot.
            TextViewBindingAdapter.setText(this.topLeftLabel, topLeftLabel);
            ViewBindings.bindVisible(this.topLeftLabel, topLeftLabelIsVisible);
            TextViewBindingAdapter.setText(this.topRightLabel, topRightLabel);
            ViewBindings.bindVisible(this.topRightLabel, topRightLabelIsVisible);
            TextViewBindingAdapter.setText(this.bottomLabel, bottomLabel);
            ViewBindings.bindVisible(this.bottomLabel, bottomLabelIsVisible);
            // A null title clears the text.
            TextViewBindingAdapter.setText(this.title, title);
        }

    }
}
