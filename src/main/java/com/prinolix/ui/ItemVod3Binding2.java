/*
 * Fills one Vod3 poster card in the same way as the Vod1 card. The constructor maps six views,
 * clears their tags, ties the root to this binding and starts with a full-rebind flag. setVariable
 * stores the Vod3 and sets bit 0x1. executeBindings then takes the flags under the lock, reads the
 * labels, title, image and url when bit 0x1 or 0x2 is set, and writes them out, deciding each
 * label's visibility from its text.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod3;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemVod3Binding2 extends ItemVod3Binding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ShapeableImageView posterImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BKTextView topLeftLabel;

    @NonNull
    public final BKTextView topRightLabel;

    @NonNull
    public final BKTextView bottomLabel;

    /**
     * Holds bit 0x1 for a new vod and bit 0x2 for a full rebind. It starts at -1, but the
     * constructor resets it to 0x2 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public ItemVod3Binding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // No id map is passed, so all six slots come from binding tags in the layout; slot 0 is
        // assigned to rootLayout.
        Object[] viewValues = mapBindings(bindingComponent, root, 6, null, null);

        rootLayout = (LinearLayout) viewValues[0];
        rootLayout.setTag(null);
        posterImage = (ShapeableImageView) viewValues[1];
        posterImage.setTag(null);
        topLeftLabel = (BKTextView) viewValues[2];
        topLeftLabel.setTag(null);
        topRightLabel = (BKTextView) viewValues[3];
        topRightLabel.setTag(null);
        bottomLabel = (BKTextView) viewValues[4];
        bottomLabel.setTag(null);
        titleText = (TextView) viewValues[5];
        titleText.setTag(null);

        // The dataBinding tag on the root lets this binding be found again from the view.
        root.setTag(R.id.dataBinding, this);

        // Bit 0x2 alone ensures every view is written on the first pass, whether or not a vod has
        // been supplied.
        synchronized (this) {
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
        // Nothing is observed, so edits made inside a Vod3 stay invisible until setVariable or
        // invalidateAll is called.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((dirtyFlags) != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen in one locked block, so a setVariable that lands mid-pass
        // leaves its own bit set for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Vod3 vod = this.vod;

        String bottomText = null;
        String topRightText = null;
        String topLeftText = null;
        String title = null;
        StaticImage imageStatic = null;
        String url = null;
        boolean showTopLeft = false;
        boolean showTopRight = false;
        boolean showBottom = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no vod, all six values stay null.
                if (vod != null) {
                    // read vod.bottomLabel
                    bottomText = vod.getBottomLabel();
                    // read vod.topRightLabel
                    topRightText = vod.getTopRightLabel();
                    // read vod.topLeftLabel
                    topLeftText = vod.getTopLeftLabel();
                    // read vod.title
                    title = vod.getTitle();
                    // read vod.imageStatic
                    imageStatic = vod.getImageStatic();
                    // read vod.url
                    url = vod.getUrl();
                }
                // A label is hidden only for an empty string. Example: a bottomLabel of "" gives
                // showBottom false, but a null bottomLabel gives true, so a null vod shows all
                // three labels with no text.
                boolean bottomEmpty = bottomText != null ? bottomText.isEmpty() : false;
                boolean topRightEmpty = topRightText != null ? topRightText.isEmpty() : false;
                boolean topLeftEmpty = topLeftText != null ? topLeftText.isEmpty() : false;

                // labels are only shown when they have text
                showBottom = !bottomEmpty;
                showTopRight = !topRightEmpty;
                showTopLeft = !topLeftEmpty;
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // The card root gets the url through bindLinkTo and the poster gets the
                // StaticImage through bindVodCover.
                ViewBindings.bindLinkTo(this.rootLayout, url);
                ImageViewBindings.bindVodCover(this.posterImage, imageStatic);
                TextViewBindingAdapter.setText(this.topLeftLabel, topLeftText);
                ViewBindings.bindVisible(this.topLeftLabel, showTopLeft);
                TextViewBindingAdapter.setText(this.topRightLabel, topRightText);
                ViewBindings.bindVisible(this.topRightLabel, showTopRight);
                TextViewBindingAdapter.setText(this.bottomLabel, bottomText);
                ViewBindings.bindVisible(this.bottomLabel, showBottom);
                TextViewBindingAdapter.setText(this.titleText, title);
            }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled: it casts to Vod3, marks bit 0x1, notifies id 4 and requests a
        // rebind. Any other id is reported unhandled with false.
        if (4 == variableId) {
            this.vod = (Vod3) variable;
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
}
