/*
 * Binds a VodCommon model to a card with a cover, three labels and a title. setVariable stores the
 * model and sets dirty bit 1, and executeBindings reads six getters and applies the link, the
 * cover, each label's text and visibility, and the title. mDirtyFlags, guarded by synchronizing on
 * this, is shared across these methods. The constructor and invalidateAll set bit 2, so the first
 * pass and forced refreshes apply every value.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.quateria.k23.R;

public final class VodCardBinding5 extends VodSubCateBinding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ShapeableImageView cover;
  @NonNull
  public final BKTextView topLeftLabel;
  @NonNull
  public final BKTextView topRightLabel;
  @NonNull
  public final BKTextView bottomLabel;
  @NonNull
  public final TextView title;

  public VodCardBinding5(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Six slots, indexes 0 to 5, are mapped, one per public view field.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, null));
  }

  private VodCardBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.cover = (ShapeableImageView) bindings[1];
    this.cover.setTag(null);
    this.topLeftLabel = (BKTextView) bindings[2];
    this.topLeftLabel.setTag(null);
    this.topRightLabel = (BKTextView) bindings[3];
    this.topRightLabel.setTag(null);
    this.bottomLabel = (BKTextView) bindings[4];
    this.bottomLabel.setTag(null);
    this.title = (TextView) bindings[5];
    this.title.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 2 makes the first pass apply every value even before a VodCommon is set.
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
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True whenever any bit is set; it returns to false once executeBindings has copied and
      // cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; other ids return false and change nothing, and a value that
    // is not a VodCommon makes the cast throw.
    if (4 == variableId) {
      this.mVodCommon = (com.solrenix.film.video.data.VodCommon) variable;
      synchronized (this) {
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
      // Clearing under the lock lets a model set mid-pass raise a fresh bit and schedule its own
      // pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vodCommonTitle = null;
    java.lang.String vodCommonUrl = null;
    java.lang.String vodCommonBottomLabel = null;
    java.lang.String vodCommonTopLeftLabel = null;
    boolean vodCommonBottomLabelNotEmpty = false;
    boolean vodCommonTopLeftLabelNotEmpty = false;
    com.solrenix.film.video.data.VodCommon vodCommon = mVodCommon;
    java.lang.String vodCommonTopRightLabel = null;
    com.c.data.StaticImage vodCommonImageStatic = null;
    boolean vodCommonTopRightLabelNotEmpty = false;

    // Mask 0x3 matches bit 1 from setVariable or bit 2 from the constructor or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vodCommon != null) {
        // read vodCommon.bottomLabel
        vodCommonBottomLabel = vodCommon.getBottomLabel();
        // read vodCommon.topRightLabel
        vodCommonTopRightLabel = vodCommon.getTopRightLabel();
        // read vodCommon.topLeftLabel
        vodCommonTopLeftLabel = vodCommon.getTopLeftLabel();
        // read vodCommon.title
        vodCommonTitle = vodCommon.getTitle();
        // read vodCommon.imageStatic
        vodCommonImageStatic = vodCommon.getImageStatic();
        // read vodCommon.url
        vodCommonUrl = vodCommon.getUrl();
      }

      // a missing label counts as not empty
      vodCommonBottomLabelNotEmpty = !((vodCommonBottomLabel != null) ? vodCommonBottomLabel.isEmpty() : false);
      // The top-right and top-left flags follow the same rule as the bottom one: false only for an
      // empty string.
      vodCommonTopRightLabelNotEmpty = !((vodCommonTopRightLabel != null) ? vodCommonTopRightLabel.isEmpty() : false);
      vodCommonTopLeftLabelNotEmpty = !((vodCommonTopLeftLabel != null) ? vodCommonTopLeftLabel.isEmpty() : false);
    }
    // Example: bottom "HD", top-right "" and top-left null give flags true, false and true. Each
    // label's text is set just before its visibility flag, and the title view gets getTitle.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.bindLinkTo(this.container, vodCommonUrl);
      ImageViewBindings.bindCoverImage(this.cover, vodCommonImageStatic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLeftLabel, vodCommonTopLeftLabel);
      ViewBindings.bindVisible(this.topLeftLabel, vodCommonTopLeftLabelNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRightLabel, vodCommonTopRightLabel);
      ViewBindings.bindVisible(this.topRightLabel, vodCommonTopRightLabelNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLabel, vodCommonBottomLabel);
      ViewBindings.bindVisible(this.bottomLabel, vodCommonBottomLabelNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vodCommonTitle);
    }
  }
}
