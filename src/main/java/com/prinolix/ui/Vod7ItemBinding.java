/*
 * Binds a Vod7 model to a card of four views. setVariable stores the model and sets dirty bit 1,
 * and executeBindings reads title, top-right label, cover image and URL and applies link, cover,
 * label text, label visibility and title. mDirtyFlags, guarded by synchronizing on this, is shared
 * by these methods. The constructor and invalidateAll set bit 2, so the first pass and any forced
 * refresh apply all values even with no model.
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
import com.solrenix.film.video.data.Vod7;
import com.quateria.k23.R;

public final class Vod7ItemBinding extends ItemVod7Binding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ShapeableImageView cover;
  @NonNull
  public final BKTextView topRightLabel;
  @NonNull
  public final TextView title;

  public Vod7ItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Four slots, indexes 0 to 3, are mapped, one per public view field.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, null));
  }

  private Vod7ItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.cover = (ShapeableImageView) bindings[1];
    this.cover.setTag(null);
    this.topRightLabel = (BKTextView) bindings[2];
    this.topRightLabel.setTag(null);
    this.title = (TextView) bindings[3];
    this.title.setTag(null);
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
    // No observable fields are tracked, so field changes never request a rebind.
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
    // Only variable id 4 is accepted; other ids return false with model and flags untouched, and a
    // value that is not a Vod7 makes the cast throw.
    if (4 == variableId) {
      this.mVod7 = (Vod7) variable;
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
      // Flags are copied and reset under the lock, so a model set during this pass raises a fresh
      // bit and gets another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vod7Title = null;
    Vod7 vod7 = mVod7;
    java.lang.String vod7TopRightLabel = null;
    com.c.data.StaticImage vod7ImageStatic = null;
    boolean vod7TopRightLabelNotEmpty = false;
    java.lang.String vod7Url = null;
    boolean vod7TopRightLabelNotEmptyJavaLangStringIsEmptyNot = false;

    // Mask 0x3 matches bit 1 from setVariable or bit 2 from the constructor or invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      if (vod7 != null) {
        // read vod7.title
        vod7Title = vod7.getTitle();
        // read vod7.topRightLabel
        vod7TopRightLabel = vod7.getTopRightLabel();
        // read vod7.imageStatic
        vod7ImageStatic = vod7.getImageStatic();
        // read vod7.url
        vod7Url = vod7.getUrl();
      }


      // read vod7.topRightLabel != null
      vod7TopRightLabelNotEmpty = (vod7TopRightLabel) != (null);

      // read vod7.topRightLabel != null ? vod7.topRightLabel.isEmpty() : false
      vod7TopRightLabelNotEmpty = ((vod7TopRightLabelNotEmpty)?(vod7TopRightLabel.isEmpty()):false);
      // read !(vod7.topRightLabel != null ? vod7.topRightLabel.isEmpty() : false)
      vod7TopRightLabelNotEmptyJavaLangStringIsEmptyNot = !vod7TopRightLabelNotEmpty;
    }
    // vod7TopRightLabelNotEmpty is set to label != null and then, for a non-null label, to
    // label.isEmpty(); bindVisible receives its negation. Traced: null gives true, "" gives false
    // and "HD" gives true, so only an empty string yields a false flag. A null model leaves every
    // string null and the flag true.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.bindLinkTo(this.container, vod7Url);
      ImageViewBindings.bindVodCover(this.cover, vod7ImageStatic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRightLabel, vod7TopRightLabel);
      ViewBindings.bindVisible(this.topRightLabel, vod7TopRightLabelNotEmptyJavaLangStringIsEmptyNot);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vod7Title);
    }
  }
}
