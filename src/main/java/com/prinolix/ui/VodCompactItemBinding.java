/*
 * Binds a compact video card. setVariable with id 4 stores a VodCommon and raises dirty bit 0x1.
 * executeBindings then pushes the url, cover image, three corner labels and title into six tagged
 * views. Construction and invalidateAll raise bit 0x2, which forces the first full pass. A label's
 * view is hidden only when the label is an empty string, so a null vodCommon leaves all three
 * labels visible with no text.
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
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodCompactItemBinding extends VodGeneralBinding {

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

    public VodCompactItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots, with no include map and no id-only views, so every view this class reads sits
        // in slots 0 to 5.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
    }

    private VodCompactItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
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
        if (4 == variableId) {
            // The field is written before the flag is raised, so the pass that the flag schedules
            // reads the new value. Property id 4 is then announced to listeners.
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
        String title = null;
        StaticImage imageStatic = null;
        String url = null;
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
                // read vodCommon.title
                title = vodCommon.getTitle();
                // read vodCommon.imageStatic
                imageStatic = vodCommon.getImageStatic();
                // read vodCommon.url
                url = vodCommon.getUrl();
            }
            // a missing label is not treated as empty, so its view stays visible
            boolean bottomEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
            // For example, an empty string gives empty true and visible false, while HD gives
            // visible true. Each of the three labels is judged on its own.
            boolean topRightEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
            boolean topLeftEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
            bottomVisible = !bottomEmpty;
            topRightVisible = !topRightEmpty;
            topLeftVisible = !topLeftEmpty;
        }
        // Both dirty bits fall inside 0x3, so a new item and a full invalidate apply the same
        // updates. Each label's text and visibility change in the same pass.
        if (changedFlags != 0L) {
            ViewBindings.bindLinkTo(rootLayout, url);
            ImageViewBindings.bindCoverImage(thumbnail, imageStatic);
            TextViewBindingAdapter.setText(this.topLeftText, topLeftLabel);
            ViewBindings.bindVisible(this.topLeftText, topLeftVisible);
            TextViewBindingAdapter.setText(this.topRightText, topRightLabel);
            ViewBindings.bindVisible(this.topRightText, topRightVisible);
            TextViewBindingAdapter.setText(this.bottomText, bottomLabel);
            ViewBindings.bindVisible(this.bottomText, bottomVisible);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
