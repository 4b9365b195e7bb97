/*
 * Binds a VodDownloadTask to a download row. setVariable or setDownloadTask stores the task and
 * sets dirty bit 1, and executeBindings reads its label, title, speed, state, site name, edit flag
 * and local cover Uri and pushes them into the views. mDirtyFlags, guarded by synchronizing on
 * this, is shared by these methods. The constructor and invalidateAll set bit 2, so the first pass
 * and any forced refresh apply every value.
 */
package com.prinolix.ui;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.quateria.k23.R;

public final class DownloadTaskBinding extends DownloadTaskItemBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts lyt_cover at slot 8 of the mapped array, the highest index the private constructor
    // reads.
    sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_cover, 8);
  }
  public long mDirtyFlags = -1L;

  @NonNull
  public final BKTextView bottomLabel;
  @NonNull
  public final TextView siteName;

  public DownloadTaskBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Nine slots, indexes 0 to 8, are mapped; slot 8 comes from sViewsWithIds.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
  }

  private DownloadTaskBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1, 2, 6, 5 and 4 go to the superclass constructor in that order; slots 0, 3, 7 and 8
    // are read here.
    super(bindingComponent, view, (ImageView) bindings[1], (ShapeableImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
    FrameLayout coverLayout = (FrameLayout) bindings[8];
    this.cover.setTag(null);
    this.cover1.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.bottomLabel = (BKTextView) bindings[3];
    this.bottomLabel.setTag(null);
    this.siteName = (TextView) bindings[7];
    this.siteName.setTag(null);
    this.nameView.setTag(null);
    this.sizeView.setTag(null);
    this.statusView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change triggers a rebind.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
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
      // Delegates to setDownloadTask, so both entry points mark bit 1, notify id 4 and request a
      // rebind the same way; a value of another type makes the cast throw.
      setDownloadTask((VodDownloadTask) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDownloadTask(@Nullable VodDownloadTask downloadTask) {
    this.mDownloadTask = downloadTask;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and cleared under the lock; a task set during the pass raises a new bit
      // and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String downloadTaskBottomLabel = null;
    boolean bottomLabelNotEmpty = false;
    java.lang.String vodTitle = null;
    android.net.Uri downloadTaskCoverFile = null;
    java.lang.String downloadTaskSpeedString = null;
    java.lang.String downloadTaskStateText = null;
    boolean downloadTaskEditMod = false;
    VodDownloadTask downloadTask = mDownloadTask;
    java.lang.String vodSiteName = null;

    // Mask 0x3 matches bit 1 (new task) or bit 2 (constructor or invalidateAll).
    if ((dirtyFlags & 0x3L) != 0) {
      if (downloadTask != null) {
        // read downloadTask.bottomLabel
        downloadTaskBottomLabel = downloadTask.getBottomLabel();
        // read downloadTask.vodTitle
        vodTitle = downloadTask.getVodTitle();
        // read downloadTask.speedString
        downloadTaskSpeedString = downloadTask.getSpeedString();
        // read downloadTask.vodSiteName
        vodSiteName = downloadTask.getVodSiteName();
        // read downloadTask.stateText
        downloadTaskStateText = downloadTask.getStateText();
        // read downloadTask.editMod
        downloadTaskEditMod = downloadTask.isEditMod();
        // read downloadTask.coverFile
        downloadTaskCoverFile = downloadTask.getCoverFile();
      }

      // a missing label counts as not empty
      bottomLabelNotEmpty = !((downloadTaskBottomLabel != null) ? downloadTaskBottomLabel.isEmpty() : false);
    }
    // Label example: null gives bottomLabelNotEmpty true, "" gives false and "HD" gives true; with
    // a null task every string is null and the edit flag is false. The cover view's visibility
    // follows isEditMod, while cover1 loads the local cover Uri. nameView, sizeView and statusView
    // receive the speed string, state text and title in that order.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.bindVisible(this.cover, downloadTaskEditMod);
      ImageViewBindings.bindLocalSrc(this.cover1, downloadTaskCoverFile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLabel, downloadTaskBottomLabel);
      ViewBindings.bindVisible(this.bottomLabel, bottomLabelNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, vodSiteName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, downloadTaskSpeedString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, downloadTaskStateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, vodTitle);
    }
  }
}
