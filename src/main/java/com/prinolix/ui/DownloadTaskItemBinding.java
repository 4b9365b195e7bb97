/*
 * Binds one download task to a list row. setTask stores the task and marks it dirty, and
 * executeBindings later copies the task's labels, size text, site name, play position, cover file
 * and edit flag into the row's views. Dirty state lives in mDirtyFlags and is guarded by
 * synchronized(this). Bit 0x1 marks a new task, bit 0x2 asks for a full rebind, and
 * executeBindings reads and clears both in one step. The constructor takes the views from
 * mapBindings by slot index, so those indices must match the order mapBindings uses for this
 * layout.
 */
package com.prinolix.ui;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.b.bk.BKTextView;
import com.c.data.VodDownloadTask;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.quateria.k23.R;

public final class DownloadTaskItemBinding extends DownloadItemBinding {

    /**
     * Maps the cover frame's view id to slot 8, so mapBindings also stores that view even though
     * no binding expression writes to it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView playPositionText;
    @NonNull
    public final TextView siteNameText;
    @NonNull
    public final BKTextView topRightLabel;
    /**
     * Starts at -1, with all bits set, until the constructor overwrites it with 2. Any nonzero
     * value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_cover, 8);
    }

    public DownloadTaskItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots are used: slot 0 holds the root layout, slots 1 through 7 hold the bound
        // views, and slot 8 holds the cover frame added through sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views collected from the layout once
    private DownloadTaskItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1, 2, 5 and 4 are passed to view fields held by the parent class. The setTag calls
        // below and executeBindings reach those views as iconImage, coverImage, sizeView and
        // nameView.
        super(bindingComponent, root, (ImageView) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        FrameLayout coverLayout = (FrameLayout) bindings[8];
        // Each bound view's tag is cleared once mapBindings has read it.
        this.iconImage.setTag(null);
        this.coverImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);
        this.siteNameText = (TextView) bindings[6];
        this.siteNameText.setTag(null);
        this.playPositionText = (TextView) bindings[7];
        this.playPositionText.setTag(null);
        this.sizeView.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root under the dataBinding id, so a later lookup of the
        // binding for this root finds this instance.
        root.setTag(R.id.dataBinding, this);
        // 2L makes the first executeBindings pass bind every view with the values a null task yields.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. The value 2 alone still passes the
            // 0x3 mask in executeBindings, so every view is rebound from the current task.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false and leaves the task and the
        // flags untouched.
        if (4 == variableId) {
            setTask((VodDownloadTask) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only sets the field and bit 0x1 and does not touch any view. executeBindings applies the change.
     */
    @Override
    public final void setTask(@Nullable VodDownloadTask task) {
        this.task = task;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 4 before the rebind is scheduled, and the views still show the
        // old task until executeBindings runs.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setTask that arrives while the
            // views are being written sets a fresh bit and leads to another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskBottomLabel = null;
        String taskPlayPositionText = null;
        boolean taskTopRightLabelEmptyTaskTopRightLabelIsEmpty1 = false;
        boolean taskIsEditMod = false;
        String taskDownloadSizeText = null;
        String taskSiteName = null;
        VodDownloadTask task = this.task;
        String taskTopRightLabel = null;
        Uri taskCoverFile = null;
        boolean taskTopRightLabelIsEmpty = false;
        // With a null task every local keeps its default. The text views receive null, bindVisible
        // gets false for the icon, and the cover receives a null Uri.
        if ((dirtyFlags & 0x3L) != 0) {
            if (task != null) {
                taskBottomLabel = task.getBottomLabel();
                taskTopRightLabel = task.getTopRightLabel();
                taskDownloadSizeText = task.getDownloadSizeText();
                taskSiteName = task.getVodSiteName();
                taskPlayPositionText = task.getPlayPositionText();
                taskIsEditMod = task.isEditMod();
                taskCoverFile = task.getCoverFile();
            }
            // A null label is not equal to "" here. So a null task and a non-empty label both pass
            // true to bindVisible, and only an empty label passes false.
            taskTopRightLabelIsEmpty = ("".equals(taskTopRightLabel));

            taskTopRightLabelEmptyTaskTopRightLabelIsEmpty1 = !taskTopRightLabelIsEmpty;
        }
        // This test repeats the one above, so views are written only in passes that just computed
        // fresh values.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindVisible(this.iconImage, taskIsEditMod);
            ImageViewBindings.bindLocalSrc(this.coverImage, taskCoverFile);
            TextViewBindingAdapter.setText(this.topRightLabel, taskTopRightLabel);
            ViewBindings.bindVisible(this.topRightLabel, taskTopRightLabelEmptyTaskTopRightLabelIsEmpty1);
            TextViewBindingAdapter.setText(this.siteNameText, taskSiteName);
            TextViewBindingAdapter.setText(this.playPositionText, taskPlayPositionText);
            TextViewBindingAdapter.setText(this.sizeView, taskDownloadSizeText);
            TextViewBindingAdapter.setText(this.nameView, taskBottomLabel);
        }
    }
}
