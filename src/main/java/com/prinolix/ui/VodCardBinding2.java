/*
 * Concrete data binding for a video card that shows a VodCommon. The public constructor gathers
 * ten views with mapBindings, hands two to HistoryVodItemBinding, keeps six as fields and
 * schedules a first rebind. setVariable stores the vod and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags, then pushes the vod's cover,
 * texts, link and visibility flags into the views. Every access to dirtyFlags in this class is
 * inside synchronized(this), so a change made while a rebind runs is kept for the next pass.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;

public final class VodCardBinding2 extends HistoryVodItemBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    // Places the view with the lyt_cover id at index 9 of the array mapBindings returns.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.solrenix.film.video.R.id.lyt_cover, 9);
  }
  
  // views
  @NonNull
  public final TextView lastPlayView;
  @NonNull
  public final BKTextView bottomView;
  @NonNull
  public final TextView playView;
  @NonNull
  public final RelativeLayout containerLayout;
  @NonNull
  public final BKTextView topRightView;
  @NonNull
  public final BKTextView topLeftView;

  public VodCardBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Ten slots, indices 0 to 9, with no included layouts; the private constructor receives the
    // array so each view is looked up only once.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
  }

  private VodCardBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 3 and 7 go to the parent constructor as a ShapeableImageView and a TextView; the
    // remaining slots are read below.
    super(bindingComponent, root, (ShapeableImageView) bindings[3], (TextView) bindings[7]);
    // the cover container is mapped but only type-checked here
    FrameLayout coverLayout = (FrameLayout) bindings[9];
    // Each mapped view's tag is cleared after lookup, including the LinearLayout at slot 0.
    this.coverImage.setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    this.lastPlayView = ((TextView)bindings[1]);
    this.lastPlayView.setTag(null);
    this.containerLayout = (RelativeLayout)bindings[2];
    this.containerLayout.setTag(null);
    this.topLeftView = (BKTextView)bindings[4];
    this.topLeftView.setTag(null);
    this.topRightView = (BKTextView)bindings[5];
    this.topRightView.setTag(null);
    this.bottomView = (BKTextView)bindings[6];
    this.bottomView.setTag(null);
    this.playView = (TextView)bindings[8];
    this.playView.setTag(null);
    this.titleView.setTag(null);
    // Stores this binding on the root view under the dataBinding key, so a lookup from that view
    // returns this object.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Replaces the field's all-ones initial value with the full-refresh bit 0x2, so the first
        // executeBindings passes the 0x3 mask and fills every view even before a vod is set, using
        // null values.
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
    // No observable fields are watched, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether 0x1 from setVariable or 0x2 from invalidateAll, counts as a pending
        // rebind.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is handled; any other id leaves all state untouched and returns false to
    // tell the caller it was not handled.
    if (4 == variableId) {
        vod = (VodCommon) variable;
        synchronized(this) {
            // The OR keeps a pending full refresh: flags of 0x2 become 0x3, and a single
            // executeBindings pass covers both.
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
        // Copying and clearing under the lock means a setVariable arriving after this point sets
        // its bit again and schedules another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Reading the field once into a local means every view in this pass sees the same vod, even if
    // setVariable replaces it meanwhile.
    com.solrenix.film.video.data.VodCommon vod = this.vod;
    // is vod.getLastPlayTitle() not empty
    boolean vodLastPlayTitleNotEmpty = false;
    // is vod.getLastPlayTitle().isEmpty()
    boolean vodLastPlayTitleEmpty = false;
    // vod.getBottomLabel()
    java.lang.String vodBottomLabel = null;
    // is vod.getBottomLabel() not empty
    boolean vodBottomLabelNotEmpty = false;
    // vod.getTopRightLabel()
    java.lang.String vodTopRightLabel = null;
    // vod.getPlayText()
    java.lang.String vodPlayText = null;
    // is vod.getTopLeftLabel() not empty
    boolean vodTopLeftLabelNotEmpty = false;
    // vod.getTopLeftLabel()
    java.lang.String vodTopLeftLabel = null;
    // vod.getTitle()
    java.lang.String vodTitle = null;
    // vod.getImageStatic()
    com.c.data.StaticImage vodImageStatic = null;
    // vod.getLastPlayTitle()
    java.lang.String vodLastPlayTitle = null;
    // is vod.getTopRightLabel().isEmpty()
    boolean vodTopRightLabelEmpty = false;
    // vod.getUrl()
    java.lang.String vodUrl = null;
    // is vod.getTopLeftLabel().isEmpty()
    boolean vodTopLeftLabelEmpty = false;
    // is vod.getBottomLabel().isEmpty()
    boolean vodBottomLabelEmpty = false;
    // is vod.getTopRightLabel() not empty
    boolean vodTopRightLabelNotEmpty = false;

    // Either bit passes this mask, so a new vod (0x1) or a full refresh (0x2) recomputes every
    // value; with vod null every string stays null.
    if ((dirtyFlags & 0x3L) != 0) {

                if (vod != null) {
                    vodLastPlayTitle = vod.getLastPlayTitle();
                    vodBottomLabel = vod.getBottomLabel();
                    vodTopRightLabel = vod.getTopRightLabel();
                    vodPlayText = vod.getPlayText();
                    vodTopLeftLabel = vod.getTopLeftLabel();
                    vodTitle = vod.getTitle();
                    vodImageStatic = vod.getImageStatic();
                    vodUrl = vod.getUrl();
                }

                // a missing text counts as not empty, so its view stays visible
                vodLastPlayTitleEmpty = vodLastPlayTitle != null ? vodLastPlayTitle.isEmpty() : false;
                vodLastPlayTitleNotEmpty = vodLastPlayTitleEmpty ? false : true;
                vodBottomLabelEmpty = vodBottomLabel != null ? vodBottomLabel.isEmpty() : false;
                vodBottomLabelNotEmpty = vodBottomLabelEmpty ? false : true;
                vodTopRightLabelEmpty = vodTopRightLabel != null ? vodTopRightLabel.isEmpty() : false;
                vodTopRightLabelNotEmpty = vodTopRightLabelEmpty ? false : true;
                // Worked case: a top-left label of "" gives empty true and not-empty false, so
                // bindVisible gets false; "HD" gives empty false and not-empty true.
                vodTopLeftLabelEmpty = vodTopLeftLabel != null ? vodTopLeftLabel.isEmpty() : false;
                vodTopLeftLabelNotEmpty = vodTopLeftLabelEmpty ? false : true;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Every view is rewritten on each pass; playView and titleView get text only, with no
        // visibility flag, and containerLayout receives the vod's url through bindLinkTo.
        com.prinotix.ImageViewBindings.bindCoverImage(this.coverImage, vodImageStatic);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastPlayView, vodLastPlayTitle);
        com.prinotix.ViewBindings.bindVisible(this.lastPlayView, vodLastPlayTitleNotEmpty);
        com.prinotix.ViewBindings.bindLinkTo(this.containerLayout, vodUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLeftView, vodTopLeftLabel);
        com.prinotix.ViewBindings.bindVisible(this.topLeftView, vodTopLeftLabelNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRightView, vodTopRightLabel);
        com.prinotix.ViewBindings.bindVisible(this.topRightView, vodTopRightLabelNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomView, vodBottomLabel);
        com.prinotix.ViewBindings.bindVisible(this.bottomView, vodBottomLabelNotEmpty);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playView, vodPlayText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, vodTitle);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
