/*
 * Binds a Vod4 to a list item made of a poster, three labels, a badge and a summary text, and
 * tracks what needs redrawing in dirtyFlags. setVariable stores the item under variable id 4 and
 * sets bit 0x1, while the constructor and invalidateAll set bit 0x2; each of these paths then
 * calls requestRebind. executeBindings takes and clears the flags under the lock. When either bit
 * is set, it reads the item's fields and pushes text, visibility, cover image and link to the
 * views.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod4;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemVodBinding extends ItemVod4Binding {

  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView posterImage;

  @NonNull
  public final BKTextView badgeText;

  @NonNull
  public final BKTextView topRightLabel;

  @NonNull
  public final BKTextView topLeftLabel;

  @NonNull
  public final BKTextView titleText;

  @NonNull
  public final TextView summaryText;

  public ItemVodBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, view);

    // mapBindings collects the seven tagged views of the layout into this array by their tag
    // index; each tag is cleared once its view has been taken.
    Object[] bindings = mapBindings(bindingComponent, view, 7, null, null);

    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);

    this.posterImage = (ShapeableImageView) bindings[1];
    this.posterImage.setTag(null);

    this.topLeftLabel = (BKTextView) bindings[2];
    this.topLeftLabel.setTag(null);

    this.topRightLabel = (BKTextView) bindings[3];
    this.topRightLabel.setTag(null);

    this.titleText = (BKTextView) bindings[4];
    this.titleText.setTag(null);

    this.badgeText = (BKTextView) bindings[5];
    this.badgeText.setTag(null);

    this.summaryText = (TextView) bindings[6];
    this.summaryText.setTag(null);

    // Storing the binding under the dataBinding tag lets the view be mapped back to this binding
    // later.
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x2 forces a full first bind even before any Vod4 is set, and it replaces the -1 that
      // the field started with.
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
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    // Only variable id 4 is accepted; any other id leaves the state untouched and returns false.
    if (4 == variableId) {
      vod = (Vod4) variable;
      synchronized (this) {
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
    long dirtyFlags = 0;

    // Copying and zeroing the flags in one locked step means a change that arrives during binding
    // sets fresh bits and is bound on the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    StaticImage image = null;
    String link = null;
    String titleStr = null;
    String labelStr = null;
    boolean labelVisible = false;

    String topRightLabel = null;
    boolean topRightVisible = false;
    String topLeftLabel = null;
    boolean topLeftVisible = false;

    String badgeStr = null;
    boolean badgeVisible = false;
    boolean summaryVisible = false;

    final Vod4 vod = this.vod;

    final long mask1 = dirtyFlags & 0x3L;
    if (mask1 != 0) {
      if (vod != null) {
        labelStr = vod.getBottomLabel();

        topRightLabel = vod.getTopRightLabel();
        topLeftLabel = vod.getTopLeftLabel();

        titleStr = vod.getTitle();
        badgeStr = vod.getId();
        image = vod.getImageStatic();
        link = vod.getUrl();
      }

      // A null string counts as not empty, so a missing label keeps its view visible.
      boolean labelEmpty = labelStr != null ? labelStr.isEmpty() : false;
      boolean topRightEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
      boolean topLeftEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;

      // Item id "0" hides the poster and summary and shows the badge. Any other id, null included,
      // does the reverse: id "12" shows the poster and summary and hides the badge.
      badgeVisible = !"0".equals(badgeStr);
      summaryVisible = "0".equals(badgeStr);

      labelVisible = !labelEmpty;
      topRightVisible = !topRightEmpty;
      topLeftVisible = !topLeftEmpty;
    }

    if (mask1 != 0) {
      ViewBindings.bindLinkTo(this.container, link);

      ViewBindings.bindVisible(this.posterImage, badgeVisible);
      ImageViewBindings.bindVodCover(this.posterImage, image);

      TextViewBindingAdapter.setText(this.topLeftLabel, topLeftLabel);
      ViewBindings.bindVisible(this.topLeftLabel, topLeftVisible);
      TextViewBindingAdapter.setText(this.topRightLabel, topRightLabel);
      ViewBindings.bindVisible(this.topRightLabel, topRightVisible);

      // titleText receives the bottom label, while summaryText below receives the title.
      TextViewBindingAdapter.setText(this.titleText, labelStr);
      ViewBindings.bindVisible(this.titleText, labelVisible);

      ViewBindings.bindVisible(this.badgeText, summaryVisible);
      TextViewBindingAdapter.setText(this.summaryText, titleStr);
      ViewBindings.bindVisible(this.summaryText, badgeVisible);
    }
  }
}
