/*
 * Binds a Vod5 onto a video card made of a root layout, a cover image, three optional labels and a
 * title. setVariable with id 4 stores the vod and sets bit 0x1, the constructor and invalidateAll
 * set bit 0x2, and executeBindings takes and clears those bits under the lock, derives each
 * label's visibility from whether its text is empty, and writes every view in one pass. Each
 * method here reads or writes dirtyFlags only while synchronized on the binding.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod5;
import com.quateria.k23.R;

public final class VodCardBinding extends Vod5ItemBinding {
  /**
   * The -1 start value is replaced by 0x2 in the constructor before the first rebind is requested.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final BKTextView topLeftLabelText;

  @NonNull
  public final BKTextView topRightLabelText;

  @NonNull
  public final BKTextView bottomLabelText;

  @NonNull
  public final TextView titleText;

  public VodCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings is asked for 6 slots, matching indices 0 to 5 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private VodCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0 is the root layout itself; each setTag(null) clears the marker mapBindings used to
    // find that view.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.coverImage = (ShapeableImageView) bindings[1];
    this.coverImage.setTag(null);
    this.topLeftLabelText = (BKTextView) bindings[2];
    this.topLeftLabelText.setTag(null);
    this.topRightLabelText = (BKTextView) bindings[3];
    this.topRightLabelText.setTag(null);
    this.bottomLabelText = (BKTextView) bindings[4];
    this.bottomLabelText.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);

    // Stores this binding under the dataBinding tag so a later lookup on root returns it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Only the first-bind bit is set, so the next executeBindings writes every view using the vod held at
      // that moment.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning drops a pending 0x1, which changes nothing because executeBindings tests both
      // bits together.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field is tracked, so only setVariable and invalidateAll schedule rebinds.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      // A value of another type throws ClassCastException before the flag is set.
      this.vod = (Vod5) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and zeroing in one locked step lets a setVariable that runs during the writes
      // below set a new bit for another pass.
      this.dirtyFlags = 0;
    }
    Vod5 vod = this.vod;
    String bottomLabel = null;
    boolean topRightLabelVisible = false;
    String topRightLabel = null;
    String topLeftLabel = null;
    String title = null;
    boolean bottomLabelVisible = false;
    StaticImage imageStatic = null;
    String url = null;
    boolean topLeftLabelVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null vod every text and the url stay null, the cover gets null, and all three
        // labels stay visible.
        if (vod != null) {
          // read vod.bottomLabel
          bottomLabel = vod.getBottomLabel();
          // read vod.topRightLabel
          topRightLabel = vod.getTopRightLabel();
          // read vod.topLeftLabel
          topLeftLabel = vod.getTopLeftLabel();
          // read vod.title
          title = vod.getTitle();
          // read vod.imageStatic
          imageStatic = vod.getImageStatic();
          // read vod.url
          url = vod.getUrl();
        }

        // a missing label counts as not empty, so it stays visible
        boolean bottomLabelEmpty = (bottomLabel) != null ? bottomLabel.isEmpty() : false;
        // For example, bottomLabel "" gives empty true and visible false, hiding the label, while
        // "HD" gives empty false and visible true.
        bottomLabelVisible = !bottomLabelEmpty;
        boolean topRightLabelEmpty = (topRightLabel) != null ? topRightLabel.isEmpty() : false;
        topRightLabelVisible = !topRightLabelEmpty;
        boolean topLeftLabelEmpty = (topLeftLabel) != null ? topLeftLabel.isEmpty() : false;
        topLeftLabelVisible = !topLeftLabelEmpty;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The url goes to the root layout, while the cover is set from the StaticImage rather than
      // from a url.
      com.prinotix.ViewBindings.bindLinkTo(this.rootLayout, url);
      com.prinotix.ImageViewBindings.bindVodCover(this.coverImage, imageStatic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLeftLabelText, topLeftLabel);
      com.prinotix.ViewBindings.bindVisible(this.topLeftLabelText, topLeftLabelVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topRightLabelText, topRightLabel);
      com.prinotix.ViewBindings.bindVisible(this.topRightLabelText, topRightLabelVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLabelText, bottomLabel);
      com.prinotix.ViewBindings.bindVisible(this.bottomLabelText, bottomLabelVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
