/*
 * Binds one VodCommon onto a video tile: a url on the root, a cover image, three optional labels
 * and a title. The constructor takes six views from mapBindings (all found by tag, with no id
 * map), clears their tags, registers on the root and sets the full-rebind bit. setVariable(4)
 * stores the item and sets bit 0x1. executeBindings consumes the flags under lock and writes text
 * and visibility for every view.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodCommonItemBinding extends VodSubCate12Binding {

  @NonNull
  public final ShapeableImageView coverImage;
  @NonNull
  public final BKTextView topLeftLabelText;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final BKTextView bottomLabelText;
  @NonNull
  public final BKTextView topRightLabelText;
  /**
   * Bit 0x1 means the item changed and bit 0x2 means a full rebind; -1 lasts only until the
   * constructor sets 0x2.
   */
  public long dirtyFlags = -1L;

  public VodCommonItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // null for viewsWithIds means every view is found through its layout tag.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
  }

  // the child views are mapped before the superclass constructor runs
  private VodCommonItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Only the component and root go to the superclass; the six views are kept in this class's own
    // fields.
    super(bindingComponent, root);

    this.rootLayout = (LinearLayout)(bindings[0]);
    this.rootLayout.setTag(null);
    this.coverImage = (ShapeableImageView)(bindings[1]);
    this.coverImage.setTag(null);
    this.topLeftLabelText = (BKTextView)(bindings[2]);
    this.topLeftLabelText.setTag(null);
    this.topRightLabelText = (BKTextView)(bindings[3]);
    this.topRightLabelText.setTag(null);
    this.bottomLabelText = (BKTextView)(bindings[4]);
    this.bottomLabelText.setTag(null);
    this.titleText = (TextView)(bindings[5]);
    this.titleText.setTag(null);

    // Lets the binding be found again from its root.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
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
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int index, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == index) {
      // A non-VodCommon argument fails this cast; other indexes are ignored and return false.
      this.vod = (VodCommon) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      this.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long localDirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so later setVariable calls schedule a fresh pass.
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    boolean androidTextTextUtilsIsEmptyI = false;
    String iVodBottomLabel = null;
    String iVodTopRightLabel = null;
    boolean javaLangObjectNullIVod = false;
    boolean androidTextTextUtilsIsEmptyIVo = false;
    boolean iVodTopRightLabelTextUtilsIsE = false;
    String iVodUrl = null;
    String iVodTopLeftLabel = null;
    String iVodTitle = null;
    StaticImage iVodImageStatic = null;
    boolean iVodBottomLabelTextUtilsIsEmp = false;
    VodCommon vod = this.vod;
    boolean androidTextTextUtilsIsEmptyIVoA = false;
    // Mask 3 takes either bit: 0x2 after construction gives 2 & 3 = 2 and binds even with vod
    // null.
    long dirtyFlagsForVod = localDirtyFlags & 3;
    if (dirtyFlagsForVod != 0) {
      if (vod != null) {
        // read iVod.bottomLabel
        iVodBottomLabel = vod.getBottomLabel();
        // read iVod.topRightLabel
        iVodTopRightLabel = vod.getTopRightLabel();
        // read iVod.topLeftLabel
        iVodTopLeftLabel = vod.getTopLeftLabel();
        // read iVod.title
        iVodTitle = vod.getTitle();
        // read iVod.imageStatic
        iVodImageStatic = vod.getImageStatic();
        // read iVod.url
        iVodUrl = vod.getUrl();
      }


      // A null label skips isEmpty, leaving its flag false.
      if (iVodBottomLabel != null) {
        // read iVod.bottomLabel.isEmpty()
        iVodBottomLabelTextUtilsIsEmp = iVodBottomLabel.isEmpty();
      }


      if (iVodTopRightLabel != null) {
        // read iVod.topRightLabel.isEmpty()
        iVodTopRightLabelTextUtilsIsE = iVodTopRightLabel.isEmpty();
      }


      if (iVodTopLeftLabel != null) {
        // read iVod.topLeftLabel.isEmpty()
        androidTextTextUtilsIsEmptyI = iVodTopLeftLabel.isEmpty();
      }

      // visibility
      javaLangObjectNullIVod = !androidTextTextUtilsIsEmptyI;
      // visibility
      androidTextTextUtilsIsEmptyIVo = !iVodTopRightLabelTextUtilsIsE;
      // visibility
      androidTextTextUtilsIsEmptyIVoA = !iVodBottomLabelTextUtilsIsEmp;
    }
    if (dirtyFlagsForVod != 0) {
      // The root receives the item's url through bindLinkTo.
      ViewBindings.bindLinkTo(this.rootLayout, iVodUrl);
      // The cover comes from getImageStatic through bindCoverImage.
      ImageViewBindings.bindCoverImage(this.coverImage, iVodImageStatic);
      TextViewBindingAdapter.setText(this.topLeftLabelText, iVodTopLeftLabel);
      // Visible means not known to be empty. A non-empty label gives isEmpty false and shows, an
      // empty label hides, and a null one leaves the flag false and shows, so a null vod shows all
      // three labels with null text.
      ViewBindings.bindVisible(this.topLeftLabelText, javaLangObjectNullIVod);
      TextViewBindingAdapter.setText(this.topRightLabelText, iVodTopRightLabel);
      ViewBindings.bindVisible(this.topRightLabelText, androidTextTextUtilsIsEmptyIVo);
      TextViewBindingAdapter.setText(this.bottomLabelText, iVodBottomLabel);
      ViewBindings.bindVisible(this.bottomLabelText, androidTextTextUtilsIsEmptyIVoA);
      // The title has no visibility binding and is set even when null.
      TextViewBindingAdapter.setText(this.titleText, iVodTitle);
    }
  }
}
