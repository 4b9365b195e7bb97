/*
 * Binds a VodCommon to a card with ten mapped slots. The constructor maps nine tagged views plus
 * an image frame found by id, and setVariable(4, ...) stores the value in mVod and sets dirty bit
 * 0x1. executeBindings reads nine properties and pushes them to the views. Each of the three
 * corner labels also drives its own visibility. Title and summary go through
 * TextViewBindings.bindHtml, and the URL is attached to the container with bindLinkTo. mDirtyFlags
 * is guarded by the instance lock, and bit 0x2 forces a full pass from the constructor or
 * invalidateAll.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;

public final class VodCommonBinding extends VodRecommendBinding {

    /**
     * Maps view ids to slots in the mapBindings result, for views that carry an id rather than a
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // The lyt_img view lands in slot 9, after the nine tagged views.
        viewIdIndex.put(com.solrenix.film.video.R.id.lyt_img, 9);
    }

    @NonNull
    public final LinearLayout container;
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
    @NonNull
    public final TextView actorsText;
    @NonNull
    public final TextView generalText;
    @NonNull
    public final TextView summaryText;
    public long mDirtyFlags = -1L;

    public VodCommonBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        super(component, root);
        // Ten slots: 0 to 8 are the tagged views and 9 is the frame located through viewIdIndex.
        Object[] bindings = mapBindings(component, root, 10, null, viewIdIndex);
        FrameLayout imgLayout = (FrameLayout) bindings[9];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.topLeftText = (BKTextView) bindings[2];
        this.topLeftText.setTag(null);
        this.topRightText = (BKTextView) bindings[3];
        this.topRightText.setTag(null);
        this.bottomText = (BKTextView) bindings[4];
        this.bottomText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.actorsText = (TextView) bindings[6];
        this.actorsText.setTag(null);
        this.generalText = (TextView) bindings[7];
        this.generalText.setTag(null);
        this.summaryText = (TextView) bindings[8];
        this.summaryText.setTag(null);

        // Lets a lookup by R.id.dataBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first pass binds everything even if no vod is ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1, which does not matter because both
            // bits lead to the same full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from the constructor, setVariable or invalidateAll is still
            // unconsumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // Only id 4 reaches here. A null is stored as is; a value of another type fails the
            // cast.
            mVod = (VodCommon) variable;
            synchronized (this) {
                // OR-ing keeps a pending 0x2, and the lock keeps this from interleaving with the
                // read-and-clear in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen in one locked step, so a bit set later is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vodBottomTextIsVisible = false;
        String vodActorsText = null;
        String vodSummary = null;
        String vodBottomLabel = null;
        String vodVodGeneralText = null;
        String vodUrl = null;
        String vodTopLeftLabel = null;
        String vodTopRightLabel = null;
        boolean vodBottomLabelIsEmpty = false;
        String vodTitle = null;
        VodCommon vod = mVod;

        boolean vodTopRightTextIsVisible = false;
        StaticImage vodImageStatic = null;
        boolean vodTopLeftLabelIsEmpty = false;
        boolean vodTopRightLabelIsEmpty = false;
        boolean vodTopLeftTextIsVisible = false;
        // The mask 0x3 covers both bits, so either a new vod or an invalidation leads to the reads
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vod every read is skipped, so all texts, the URL and the image stay
            // null.
            if (vod != null) {
                // read vod.bottomLabel
                vodBottomLabel = vod.getBottomLabel();
                // read vod.topRightLabel
                vodTopRightLabel = vod.getTopRightLabel();
                // read vod.topLeftLabel
                vodTopLeftLabel = vod.getTopLeftLabel();
                // read vod.vodGeneralText
                vodVodGeneralText = vod.getVodGeneralText();
                // read vod.summary
                vodSummary = vod.getSummary();
                // read vod.title
                vodTitle = vod.getTitle();
                // read vod.imageStatic
                vodImageStatic = vod.getImageStatic();
                // read vod.url
                vodUrl = vod.getUrl();
                // read vod.actorsText
                vodActorsText = vod.getActorsText();
            }
            // read vod.bottomLabel.isEmpty()
            if (vodBottomLabel != null) {
                // A null label skips isEmpty and leaves its flag false, which makes the label
                // visible. Example: top-left "" gives isEmpty true and visible false, "HD" gives
                // visible true, and null gives visible true with null text.
                vodBottomLabelIsEmpty = vodBottomLabel.isEmpty();
            }
            // read vod.topRightLabel.isEmpty()
            if (vodTopRightLabel != null) {
                vodTopRightLabelIsEmpty = vodTopRightLabel.isEmpty();
            }
            // read vod.topLeftLabel.isEmpty()
            if (vodTopLeftLabel != null) {
                vodTopLeftLabelIsEmpty = vodTopLeftLabel.isEmpty();
            }
            // read !vod.bottomLabel.isEmpty()
            vodBottomTextIsVisible = !vodBottomLabelIsEmpty;
            // read !vod.topRightLabel.isEmpty()
            vodTopRightTextIsVisible = !vodTopRightLabelIsEmpty;
            // read !vod.topLeftLabel.isEmpty()
            vodTopLeftTextIsVisible = !vodTopLeftLabelIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The container gets the URL through bindLinkTo, and null is passed when the vod is
            // null.
            ViewBindings.bindLinkTo(this.container, vodUrl);
            ImageViewBindings.bindCoverImage(this.coverImage, vodImageStatic);
            // Each corner label gets its text first and then its visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLeftText, vodTopLeftLabel);
            ViewBindings.bindVisible(this.topLeftText, vodTopLeftTextIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRightText, vodTopRightLabel);
            ViewBindings.bindVisible(this.topRightText, vodTopRightTextIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, vodBottomLabel);
            ViewBindings.bindVisible(this.bottomText, vodBottomTextIsVisible);
            // Title and summary go through bindHtml while the other texts use the plain setText
            // adapter.
            TextViewBindings.bindHtml(this.titleText, vodTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actorsText, vodActorsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalText, vodVodGeneralText);
            TextViewBindings.bindHtml(this.summaryText, vodSummary);
        }
    }
}
