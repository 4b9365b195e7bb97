/*
 * Fills a VodCommon card that adds general text, actors and summary lines to the usual poster,
 * corner labels and title. The constructor maps ten views, one of them through viewIdMap, and
 * starts with a full-rebind flag. setVariable stores the VodCommon in the inherited common field
 * and sets bit 0x1. executeBindings takes the flags under the lock and, when bit 0x1 or 0x2 is
 * set, reads nine values from the item and writes them into the views. Only the three labels have
 * their visibility tied to their text; the other text views always keep their visibility.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodCommonBinding2 extends ItemVodTopicBinding {

    /**
     * Puts the lyt_img view into slot 9 of the mapped array, found by resource id because it
     * carries no binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView actorsText;

    @NonNull
    public final ShapeableImageView posterImage;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BKTextView topLeftLabel;

    @NonNull
    public final BKTextView topRightLabel;

    @NonNull
    public final TextView vodGeneralText;

    @NonNull
    public final BKTextView bottomLabel;

    /**
     * Bit 0x1 marks a new common item and bit 0x2 a full rebind; every access is guarded by
     * synchronized(this), and the constructor replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.solrenix.film.video.R.id.lyt_img, 9);
    }

    public VodCommonBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Ten slots: 0 to 8 come from binding tags and 9 comes from viewIdMap.
        Object[] viewValues = mapBindings(bindingComponent, root, 10, null, viewIdMap);

        // Slot 9 is cast here but not kept in a field, so no binding is applied to it.
        FrameLayout lytImg = (FrameLayout) viewValues[9];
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
        vodGeneralText = (TextView) viewValues[6];
        vodGeneralText.setTag(null);
        actorsText = (TextView) viewValues[7];
        actorsText.setTag(null);
        summaryText = (TextView) viewValues[8];
        summaryText.setTag(null);

        // Tags the root with this binding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);

        // Bit 0x2 alone makes the first executeBindings write all nine bound values, even before
        // any VodCommon is set.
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
        // No fields are observed, so changes inside a VodCommon are shown only after setVariable
        // or invalidateAll runs.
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
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setVariable's bit
            // for a later pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VodCommon common = this.common;

        String bottomText = null;
        String topRightText = null;
        String topLeftText = null;
        String generalText = null;
        String summary = null;
        String title = null;
        StaticImage imageStatic = null;
        String url = null;
        String actors = null;
        boolean showTopLeft = false;
        boolean showTopRight = false;
        boolean showBottom = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null common, all nine values, including the image and url, stay null.
                if (common != null) {
                    // read common.bottomLabel
                    bottomText = common.getBottomLabel();
                    // read common.topRightLabel
                    topRightText = common.getTopRightLabel();
                    // read common.topLeftLabel
                    topLeftText = common.getTopLeftLabel();
                    // read common.vodGeneralText
                    generalText = common.getVodGeneralText();
                    // read common.summary
                    summary = common.getSummary();
                    // read common.title
                    title = common.getTitle();
                    // read common.imageStatic
                    imageStatic = common.getImageStatic();
                    // read common.url
                    url = common.getUrl();
                    // read common.actorsText
                    actors = common.getActorsText();
                }
                // Only an empty string hides a label. Example: a topRightLabel of "" gives
                // showTopRight false, while null gives true, so a null common shows all three
                // labels empty.
                boolean bottomEmpty = bottomText != null ? bottomText.isEmpty() : false;
                boolean topRightEmpty = topRightText != null ? topRightText.isEmpty() : false;
                boolean topLeftEmpty = topLeftText != null ? topLeftText.isEmpty() : false;

                // labels are only shown when they have text
                showBottom = !bottomEmpty;
                showTopRight = !topRightEmpty;
                showTopLeft = !topLeftEmpty;
            }
        if ((dirtyFlags & 0x3L) != 0) {

                // The card root gets the url through bindLinkTo, and the poster uses
                // bindCoverImage rather than bindVodCover.
                ViewBindings.bindLinkTo(this.rootLayout, url);
                ImageViewBindings.bindCoverImage(this.posterImage, imageStatic);
                TextViewBindingAdapter.setText(this.topLeftLabel, topLeftText);
                ViewBindings.bindVisible(this.topLeftLabel, showTopLeft);
                TextViewBindingAdapter.setText(this.topRightLabel, topRightText);
                ViewBindings.bindVisible(this.topRightLabel, showTopRight);
                TextViewBindingAdapter.setText(this.bottomLabel, bottomText);
                ViewBindings.bindVisible(this.bottomLabel, showBottom);
                TextViewBindingAdapter.setText(this.titleText, title);
                // The general text, actors and summary lines are only set, never hidden, so a null
                // value shows as an empty line.
                TextViewBindingAdapter.setText(this.vodGeneralText, generalText);
                TextViewBindingAdapter.setText(this.actorsText, actors);
                TextViewBindingAdapter.setText(this.summaryText, summary);
            }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only accepted variable: it casts to VodCommon, sets bit 0x1, notifies id 4
        // and requests a rebind. Any other id returns false.
        if (4 == variableId) {
            this.common = (VodCommon) variable;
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
