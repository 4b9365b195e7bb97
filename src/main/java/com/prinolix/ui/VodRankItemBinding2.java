/*
 * Binds a VodCommon to a ranking row with a cover, label, title, actors, general info, hit count
 * and a rank badge whose background colour depends on the rank. setVariable stores the item under
 * variable id 4 and sets bit 0x1; the constructor and invalidateAll set 0x2; both paths request a
 * rebind. executeBindings snapshots and clears these flags and reads the item. It then picks the
 * badge colour through extra bits kept only in its local copy, and after that it updates every
 * view.
 */
package com.prinolix.ui;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.background.BackgroundDrawable;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VodRankItemBinding2 extends VodSubRankItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  @NonNull
  public final BKFrameLayout rootLayout;

  @NonNull
  public final ShapeableImageView posterImage;

  @NonNull
  public final BKTextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actorsText;

  @NonNull
  public final TextView vodGeneralText;

  @NonNull
  public final TextView hitsText;

  @NonNull
  public final BKTextView rankText;

  @NonNull
  public final LinearLayout rankContainer;

  static {
    sViewsWithIds = new SparseIntArray();
    // lyt_img has no binding expression, so it is found by id and placed at index 9, after the
    // nine tagged views.
    sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_img, 9);
  }

  public VodRankItemBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, view);

    // Ten slots: indices 0 to 8 hold the tagged views and index 9 holds lyt_img from
    // sViewsWithIds.
    Object[] bindings = mapBindings(bindingComponent, view, 10, null, sViewsWithIds);

    FrameLayout titleHorizontal = (FrameLayout) bindings[9];

    rootLayout = (BKFrameLayout) bindings[0];
    rootLayout.setTag(null);

    rankContainer = (LinearLayout) bindings[1];
    rankContainer.setTag(null);

    posterImage = (ShapeableImageView) bindings[2];
    posterImage.setTag(null);

    labelText = (BKTextView) bindings[3];
    labelText.setTag(null);

    titleText = (TextView) bindings[4];
    titleText.setTag(null);

    actorsText = (TextView) bindings[5];
    actorsText.setTag(null);

    vodGeneralText = (TextView) bindings[6];
    vodGeneralText.setTag(null);

    hitsText = (TextView) bindings[7];
    hitsText.setTag(null);

    rankText = (BKTextView) bindings[8];
    rankText.setTag(null);

    view.setTag(R.id.dataBinding, this);

    synchronized (this) {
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

    // Only id 4 is handled; other ids return false with no state change.
    if (4 == variableId) {
      vodCommon = (VodCommon) variable;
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

    synchronized (this) {
      // The copy and the clear happen in one locked step, so bits set by a concurrent setVariable
      // are kept for the next pass.
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    String link = null;
    final VodCommon vodCommon = this.vodCommon;

    final long mask1 = dirtyFlags & 0x3L;

    String labelStr = null;
    boolean labelVisible = false;

    String title = null;
    StaticImage image = null;

    String vodGeneral = null;
    String actors = null;
    String hitsText = null;
    String rankText = null;
    int rankColor = 0;

    boolean rankAbove2 = false;
    boolean rankAbove3 = false;
    int rankIndex = 0;

    if (mask1 != 0) {
      if (vodCommon != null) {
        labelStr = vodCommon.getBottomLabel();
        title = vodCommon.getTitle();
        image = vodCommon.getImageStatic();
        rankIndex = vodCommon.getRankIndex();
        rankText = vodCommon.getRankText();
        vodGeneral = vodCommon.getVodGeneralText();
        hitsText = vodCommon.getHitsText();
        link = vodCommon.getUrl();
        actors = vodCommon.getActorsText();
      }

      // A null label counts as not empty, so labelText stays visible.
      boolean labelEmpty = labelStr != null ? labelStr.isEmpty() : false;
      // Bits 0x80 down to 0x4 are set only in the local copy, to route the colour choice. 0x80 is
      // set when the rank is above 3, else 0x40. Then 0x20 or 0x10 is set for above 2 or at most
      // 2, and then 0x8 or 0x4 for above 1 or at most 1.
      rankAbove3 = rankIndex > 3;
      if (mask1 != 0) {
        if (rankAbove3) {
          dirtyFlags = 0x80L | dirtyFlags;
        } else {
          dirtyFlags = 0x40L | dirtyFlags;
        }
      }
      labelVisible = !labelEmpty;
    }

    if ((dirtyFlags & 0x40L) != 0) {
      if (vodCommon != null) {
        rankIndex = vodCommon.getRankIndex();
      }
      // rankAbove2 is computed only when the rank is at most 3; otherwise it stays false.
      rankAbove2 = rankIndex > 2;

      if (rankAbove2) {
        dirtyFlags = 0x20L | dirtyFlags;
      } else {
        dirtyFlags = 0x10L | dirtyFlags;
      }
    }

    // Rank background: bgRank1 up to rank 1, then bgRank2, bgRank3, and bgRank4 above rank 3.
    if ((dirtyFlags & 0x10L) != 0) {
      boolean rankAbove1 = rankIndex > 1;
      if (rankAbove1) {
        dirtyFlags = 0x8L | dirtyFlags;
      } else {
        dirtyFlags = 0x4L | dirtyFlags;
      }

      if (rankAbove1) {
        rankColor = getColorFromResource(this.rankText, com.solrenix.film.video.R.color.bgRank2);
      } else {
        rankColor = getColorFromResource(this.rankText, com.solrenix.film.video.R.color.bgRank1);
      }
    }

    // Traced for rank 3: 0x40 and 0x20 are set and the 0x10 block is skipped, so this step picks
    // bgRank3. The step below leaves it, because 3 is not above 3.
    if ((dirtyFlags & 0x40L) != 0) {
      if (rankAbove2) {
        rankColor = getColorFromResource(this.rankText, com.solrenix.film.video.R.color.bgRank3);
      }
    } else {
      // Without 0x40, that is for a rank above 3, the colour is reset to 0 here and then replaced
      // by bgRank4 in the next step; for example, rank 5 ends with bgRank4.
      rankColor = 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      if (rankAbove3) {
        rankColor = getColorFromResource(this.rankText, com.solrenix.film.video.R.color.bgRank4);
      }
    } else {
      // When neither 0x1 nor 0x2 was set the colour stays 0, but the view updates below are
      // skipped in that case anyway.
      rankColor = 0;
    }

    if (mask1 != 0) {
      ViewBindings.bindLinkTo(this.rootLayout, link);
      // The row and the rank container both get the same link.
      ViewBindings.bindLinkTo(this.rankContainer, link);
      ImageViewBindings.bindCoverImage(this.posterImage, image);

      TextViewBindingAdapter.setText(this.labelText, labelStr);
      ViewBindings.bindVisible(this.labelText, labelVisible);
      // The title goes through bindHtml instead of the plain setText used for the other texts.
      TextViewBindings.bindHtml(this.titleText, title);
      TextViewBindingAdapter.setText(this.actorsText, actors);
      TextViewBindingAdapter.setText(this.vodGeneralText, vodGeneral);
      TextViewBindingAdapter.setText(this.hitsText, hitsText);
      TextViewBindingAdapter.setText(this.rankText, rankText);

      BKTextView rankView = this.rankText;
      // The resolved colour becomes a single-colour state list and is written into the badge's
      // background drawable, both as backgroundColor and as the paint colour.
      ColorStateList colorList = ColorStateList.valueOf(rankColor);
      // Kotlin's parameter check throws a NullPointerException naming "view" if the badge view is
      // null.
      Intrinsics.checkNotNullParameter(rankView, "view");
      BackgroundDrawable background = rankView.getBk();
      background.backgroundColor = colorList;
      if (colorList != null) {
        background.paint.setColor(colorList.getDefaultColor());
      }
      background.invalidateSelf();
      // After invalidating, the view's current drawable state is pushed to the background so the
      // drawable matches the view's state.
      rankView.getBk().setState(rankView.getDrawableState());
    }
  }
}
