/*
 * Shows a VodCommon on a card: the cover image, the title and three corner labels, with the card
 * root linked to the item's url. Each label is shown or hidden by whether its text is empty.
 * setVariable stores the value in the superclass field and marks a dirty bit. The scheduled
 * executeBindings then takes and clears the bits under the lock, reads every getter once and
 * writes all six views, which mapBindings found by their binding tags alone.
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

public final class VodCardBinding4 extends VodTopicListItemBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ShapeableImageView cover;
  @NonNull
  public final BKTextView topLeftText;
  @NonNull
  public final BKTextView topRightText;
  @NonNull
  public final BKTextView bottomText;
  @NonNull
  public final TextView titleText;

  public VodCardBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private VodCardBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cover = (ShapeableImageView) bindings[1];
    this.cover.setTag(null);
    this.topLeftText = (BKTextView) bindings[2];
    this.topLeftText.setTag(null);
    this.topRightText = (BKTextView) bindings[3];
    this.topRightText.setTag(null);
    this.bottomText = (BKTextView) bindings[4];
    this.bottomText.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The field initializer set all 64 bits before this body ran; narrowing to 0x2 keeps
        // hasPendingBindings true until the first pass writes every view.
        this.dirtyFlags = 0x2L;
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
    // Returns false for every callback, so field changes never trigger a rebind; only setVariable
    // and invalidateAll mark dirty bits.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      // Writes the superclass field directly; id 4 is also the property id reported below, and any
      // other id leaves all state untouched and returns false.
      super.vodCommon = (VodCommon) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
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
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock means a setVariable made while views are being written marks bits
      // for the next pass rather than being dropped.
      this.dirtyFlags = 0;
    }
    String url = null;
    String topRightLabel = null;
    String topLeftLabel = null;
    String Title = null;
    // bottomLabelIsEmpty, vodCommonTopRightLabelIsEmpty and VodCommonTopLeftLabelIsEmpty get the
    // isEmpty() results, while vodCommonBottomLabelIsEmpty, vodCommonTopRightLabelIsEmpty1 and
    // vodCommonTopLeftLabelIsEmpty get their negations, which go to bindVisible.
    boolean bottomLabelIsEmpty = false;
    boolean vodCommonBottomLabelIsEmpty = false;
    String bottomLabel = null;
    boolean vodCommonTopRightLabelIsEmpty = false;
    boolean VodCommonTopLeftLabelIsEmpty = false;
    boolean vodCommonTopRightLabelIsEmpty1 = false;
    VodCommon vodCommon = super.vodCommon;
    StaticImage imgCover = null;
    boolean vodCommonTopLeftLabelIsEmpty = false;

    // Either bit, 0x1 for a new value or 0x2 for invalidate-all, triggers the reads; with
    // vodCommon null, every label, the title, the cover and the url stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (vodCommon != null) {
            // read vodCommon.getBottomLabel()
            bottomLabel = vodCommon.getBottomLabel();
            // read vodCommon.getTopRightLabel()
            topRightLabel = vodCommon.getTopRightLabel();
            // read vodCommon.getTopLeftLabel()
            topLeftLabel = vodCommon.getTopLeftLabel();
            // read vodCommon.getTitle()
            Title = vodCommon.getTitle();
            // read vodCommon.getImageStatic()
            imgCover = vodCommon.getImageStatic();
            // read vodCommon.getUrl()
            url = vodCommon.getUrl();
        }

        // read vodCommon.getBottomLabel().isEmpty()
        bottomLabelIsEmpty = (bottomLabel != null ? bottomLabel.isEmpty() : false);
        // read vodCommon.getTopRightLabel().isEmpty()
        vodCommonTopRightLabelIsEmpty = (topRightLabel != null ? topRightLabel.isEmpty() : false);
        // read vodCommon.getTopLeftLabel().isEmpty()
        VodCommonTopLeftLabelIsEmpty = (topLeftLabel != null ? topLeftLabel.isEmpty() : false);

        // read !vodCommon.getBottomLabel().isEmpty()
        vodCommonBottomLabelIsEmpty = !bottomLabelIsEmpty;
        // read !vodCommon.getTopRightLabel().isEmpty()
        vodCommonTopRightLabelIsEmpty1 = !vodCommonTopRightLabelIsEmpty;
        // read !vodCommon.getTopLeftLabel().isEmpty()
        vodCommonTopLeftLabelIsEmpty = !VodCommonTopLeftLabelIsEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindings.bindLinkTo(this.rootLayout, url);
        ImageViewBindings.bindVodCover(this.cover, imgCover);
        TextViewBindingAdapter.setText(this.topLeftText, topLeftLabel);
        // The flag is the negation of isEmpty, with null counted as not empty. A label "" gives
        // false and "HD" gives true. A null label, including when vodCommon is null, also gives
        // true.
        ViewBindings.bindVisible(this.topLeftText, vodCommonTopLeftLabelIsEmpty);
        TextViewBindingAdapter.setText(this.topRightText, topRightLabel);
        ViewBindings.bindVisible(this.topRightText, vodCommonTopRightLabelIsEmpty1);
        TextViewBindingAdapter.setText(this.bottomText, bottomLabel);
        ViewBindings.bindVisible(this.bottomText, vodCommonBottomLabelIsEmpty);
        TextViewBindingAdapter.setText(this.titleText, Title);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vodCommon
      flag 1 (0x2L): null
    flag mapping end*/
}
