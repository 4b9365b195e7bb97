/*
 * Binds a detailed video row. It shares the url, cover image, corner label and visibility rules of
 * VodCompactItemBinding, and adds an actors line, a general text line, and a title and summary
 * passed to TextViewBindings.bindHtml. setVariable with id 4 stores the VodCommon and raises dirty
 * bit 0x1, while construction and invalidateAll raise 0x2. executeBindings reads and clears the
 * bits under the instance lock, then applies every view update when either bit was set. A null
 * vodCommon leaves all texts null and all three labels visible.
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
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodInfoItemBinding extends VodSearchItemBinding {

    /**
     * Maps com.solrenix.film.video.R.id.lyt_img to slot 9. The slot count that the public constructor passes must stay
     * above the highest slot used here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_img, 9);
    }

    /**
     * Bit 0x1 marks a new vodCommon and bit 0x2 a full rebind. The constructor replaces the
     * starting value of all ones with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShapeableImageView thumbnail;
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

    public VodInfoItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: 0 to 8 hold the tagged views assigned below, and 9 holds the id-only image
        // container from sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private VodInfoItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // the image container has an id but no field of its own
        FrameLayout imageLayout = (FrameLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (ShapeableImageView) bindings[1];
        this.thumbnail.setTag(null);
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
        // Stores this binding on the root under the dataBinding tag key, which is where the
        // library looks for a view's binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any other id leaves the binding unchanged and returns false. A value that is not a
        // VodCommon fails the cast.
        if (4 == variableId) {
            // The field is written before the flag is raised, so the pass that the flag schedules
            // reads the new value.
            this.vodCommon = (VodCommon) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a value set during this pass
            // raises its bit again and gets another pass.
            mDirtyFlags = 0L;
        }
        VodCommon vodCommon = this.vodCommon;
        long changedFlags = dirtyFlags & 0x3L;
        String bottomLabel = null;
        String topRightLabel = null;
        String topLeftLabel = null;
        String vodGeneralText = null;
        String summary = null;
        String title = null;
        StaticImage imageStatic = null;
        String url = null;
        String actors = null;
        boolean topLeftVisible = false;
        boolean topRightVisible = false;
        boolean bottomVisible = false;

        if (changedFlags != 0L) {
            if (vodCommon != null) {
                // read vodCommon.bottomLabel
                bottomLabel = vodCommon.getBottomLabel();
                // read vodCommon.topRightLabel
                topRightLabel = vodCommon.getTopRightLabel();
                // read vodCommon.topLeftLabel
                topLeftLabel = vodCommon.getTopLeftLabel();
                // read vodCommon.vodGeneralText
                vodGeneralText = vodCommon.getVodGeneralText();
                // read vodCommon.summary
                summary = vodCommon.getSummary();
                // read vodCommon.title
                title = vodCommon.getTitle();
                // read vodCommon.imageStatic
                imageStatic = vodCommon.getImageStatic();
                // read vodCommon.url
                url = vodCommon.getUrl();
                // read vodCommon.actorsText
                actors = vodCommon.getActorsText();
            }
            // a missing label is not treated as empty, so its view stays visible
            boolean bottomEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
            boolean topRightEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
            // For example, a null topLeftLabel gives topLeftEmpty false and a visible view with no
            // text, while an empty string gives true and hides the view. Each label is judged on
            // its own.
            boolean topLeftEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
            bottomVisible = !bottomEmpty;
            topRightVisible = !topRightEmpty;
            topLeftVisible = !topLeftEmpty;
        }
        // Both dirty bits fall inside 0x3, so every update below runs alike for a new item and for
        // a full invalidate.
        if (changedFlags != 0L) {
            ViewBindings.bindLinkTo(rootLayout, url);
            ImageViewBindings.bindCoverImage(thumbnail, imageStatic);
            TextViewBindingAdapter.setText(this.topLeftText, topLeftLabel);
            ViewBindings.bindVisible(this.topLeftText, topLeftVisible);
            TextViewBindingAdapter.setText(this.topRightText, topRightLabel);
            ViewBindings.bindVisible(this.topRightText, topRightVisible);
            TextViewBindingAdapter.setText(this.bottomText, bottomLabel);
            ViewBindings.bindVisible(this.bottomText, bottomVisible);
            // Only title and summary go through bindHtml. Actors and general text are set verbatim
            // with setText.
            TextViewBindings.bindHtml(this.titleText, title);
            TextViewBindingAdapter.setText(this.actorsText, actors);
            TextViewBindingAdapter.setText(this.generalText, vodGeneralText);
            TextViewBindings.bindHtml(this.summaryText, summary);
        }
    }
}
