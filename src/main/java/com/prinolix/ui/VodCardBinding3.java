/*
 * Binds a video card to a VodCommon variable: a root layout linked to the item's url, a cover
 * image, top-left, top-right and bottom labels, and a title. setVariable stores the value and sets
 * dirty bit 0, and invalidateAll sets bit 1; both request a rebind. executeBindings resets the
 * flags to zero under the lock and rewrites all six views whenever either bit was set.
 * onFieldChange always returns false, so edits inside the same VodCommon show only after it is set
 * again or invalidateAll runs.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.b.bk.BKTextView;
import androidx.databinding.DataBindingComponent;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;

public final class VodCardBinding3 extends VodListItemBinding {
  @NonNull
  public final LinearLayout rootLayout;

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

  // bit 0: variable changed, bit 1: full rebind pending
  public long mDirtyFlags = -1L;

  public VodCardBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings returns six tagged views, and the constructor casts each one by its index. If an
    // index does not match the view type at that position, construction fails with
    // ClassCastException.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, null));
  }

  private VodCardBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Here every view is held as a field of this class, and the superclass receives only the
    // component and the root.
    super(bindingComponent, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Registering the binding on the root lets the framework return this instance for that view
    // later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 1 makes the first pass bind every view even when no VodCommon has been set.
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
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is the only variable accepted. Any other id returns false without touching the flags.
    if (4 == variableId) {
      this.vodCommon = (VodCommon) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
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
      // Reading and clearing the flags under one lock means a setVariable that arrives during this
      // pass sets a bit again and causes another rebind, so the update is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean topLeftLabelHasVisibleText = false;
    String bottomLabelGetBottomLabel = null;
    boolean bottomLabelHasVisibleText = false;
    String topRightLabelGetTopRightLabel = null;
    boolean topRightLabelHasVisibleText = false;
    String topLeftLabelGetTopLeftLabel = null;
    StaticImage coverGetImageStatic = null;
    String titleGetTitle = null;
    String rootLayoutGetUrl = null;
    com.solrenix.film.video.data.VodCommon vodCVodCommon = vodCommon;

    // Both bits lead to the same full pass. A null vodCommon leaves every string and the image
    // null.
    if ((dirtyFlags & 3L) != 0) {



        if (vodCVodCommon != null) {
          // read vodCommon.bottomLabel
          bottomLabelGetBottomLabel = vodCVodCommon.getBottomLabel();
          // read vodCommon.topRightLabel
          topRightLabelGetTopRightLabel = vodCVodCommon.getTopRightLabel();
          // read vodCommon.topLeftLabel
          topLeftLabelGetTopLeftLabel = vodCVodCommon.getTopLeftLabel();
          // read vodCommon.title
          titleGetTitle = vodCVodCommon.getTitle();
          // read vodCommon.imageStatic
          coverGetImageStatic = vodCVodCommon.getImageStatic();
          // read vodCommon.url
          rootLayoutGetUrl = vodCVodCommon.getUrl();
        }


        // read !vodCommon.bottomLabel.isEmpty(); a null label counts as non-empty
        bottomLabelHasVisibleText = !(bottomLabelGetBottomLabel != null ? bottomLabelGetBottomLabel.isEmpty() : false);
        // read !vodCommon.topRightLabel.isEmpty()
        topRightLabelHasVisibleText = !(topRightLabelGetTopRightLabel != null ? topRightLabelGetTopRightLabel.isEmpty() : false);
        // read !vodCommon.topLeftLabel.isEmpty()
        topLeftLabelHasVisibleText = !(topLeftLabelGetTopLeftLabel != null ? topLeftLabelGetTopLeftLabel.isEmpty() : false);
    }
    if ((dirtyFlags & 3L) != 0) {

      // Each label is shown only when its text is non-empty, and null counts as non-empty. For
      // example, a bottom label of "" is hidden, "Ep 12" is shown, and a null label stays visible
      // with no text.
      com.prinotix.ViewBindings.bindLinkTo(this.rootLayout, rootLayoutGetUrl);
      com.prinotix.ImageViewBindings.bindCoverImage(this.cover, coverGetImageStatic);
      TextViewBindingAdapter.setText(this.topLeftLabel, topLeftLabelGetTopLeftLabel);
      com.prinotix.ViewBindings.bindVisible(this.topLeftLabel, topLeftLabelHasVisibleText);
      TextViewBindingAdapter.setText(this.topRightLabel, topRightLabelGetTopRightLabel);
      com.prinotix.ViewBindings.bindVisible(this.topRightLabel, topRightLabelHasVisibleText);
      TextViewBindingAdapter.setText(this.bottomLabel, bottomLabelGetBottomLabel);
      com.prinotix.ViewBindings.bindVisible(this.bottomLabel, bottomLabelHasVisibleText);
      TextViewBindingAdapter.setText(this.title, titleGetTitle);
    }
  }
}
