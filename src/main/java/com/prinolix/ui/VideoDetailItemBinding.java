/*
 * Binds a VideoDetail to a row. setVariable with id 4 stores the detail and schedules a rebind.
 * executeBindings then writes the detail's image, title and summary, and paints the row background
 * according to whether the detail is selected. Dirty bits are read and cleared under
 * synchronized(this) at the start of each pass. The views come from mapBindings by slot index,
 * using five slots and no extra id map.
 */
package com.prinolix.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.c.data.StaticImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VideoDetail;
import com.quateria.k23.R;

public final class VideoDetailItemBinding extends ItemVideoGroupBinding {

    /**
     * Bit 0x1 marks a newly set detail and bit 0x2 is set by the constructor. executeBindings only acts when
     * one of them (mask 0x3) is set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public VideoDetailItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots are used: slot 0 holds the outer frame, slot 1 holds the row layout, and
        // slots 2 through 4 hold the image and text views passed to the parent.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views collected from the layout once
    private VideoDetailItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 4 and 3 go to the parent's view fields in that order. Later lines reach them as
        // avatarImage, summaryView and titleView.
        super(bindingComponent, root, (ShapeableImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.avatarImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.summaryView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root under the dataBinding id, so a later lookup of the
        // binding for this root finds this instance.
        root.setTag(R.id.dataBinding, this);
        // 2L forces the first executeBindings pass to bind every view even before any detail is set. That pass
        // uses null text and the unselected background.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. This includes the 2L left by the
     * constructor until the first executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which passes the 0x3 mask, so the next pass rebinds every
            // view from the current detail.
            mDirtyFlags = 2L;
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false without marking anything dirty.
        if (4 == variableId) {
            this.detail = (VideoDetail) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock. A detail set while the views are
            // being written sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int detailIsSelectedSelectBackgroundWindowBackground = 0;
        String detailTitle = null;
        boolean detailIsSelected = false;
        int rootLayoutAndroidColor = 0;
        StaticImage detailImageStatic = null;
        String detailSummary = null;
        VideoDetail detail = this.detail;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail leaves detailIsSelected false. The row then gets the windowBackground
            // color, with null title, summary and image.
            if (detail != null) {
                detailIsSelected = detail.isSelected();
                detailTitle = detail.getTitle();
                detailImageStatic = detail.getImageStatic();
                detailSummary = detail.getSummary();
            }
            // Bits 0x8 and 0x4 are set only on the local copy, after mDirtyFlags was cleared. They
            // record the chosen branch for this pass alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: a selected detail picks selectBackground and an unselected one picks
                // windowBackground. Only the resource id is chosen here.
                detailIsSelectedSelectBackgroundWindowBackground = ((detailIsSelected) ? (com.solrenix.film.video.R.color.selectBackground) : (com.solrenix.film.video.R.color.windowBackground));
            // Resolves the chosen color resource id to a color int through rootLayout.
            rootLayoutAndroidColor = getColorFromResource(rootLayout, detailIsSelectedSelectBackgroundWindowBackground);

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings.bindCoverImage(this.avatarImage, detailImageStatic);
                // A new ColorDrawable is created on each pass, replacing whatever background the
                // row had before.
                this.rootLayout.setBackground(new ColorDrawable(rootLayoutAndroidColor));
            TextViewBindingAdapter.setText(this.summaryView, detailSummary);
            TextViewBindingAdapter.setText(this.titleView, detailTitle);
        }
    }
}
