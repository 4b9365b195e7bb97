/*
 * Binds one Vod2 entry to a card of six views. The container is linked to the entry's URL, the
 * cover gets its static image, three labels get text plus visibility, and the title text is set.
 * setVariable stores the entry and marks the dirty mask. executeBindings later reads and clears
 * that mask under the lock and, if bit 1 or bit 2 is set, pushes all nine bindings at once. There
 * is no partial update, so any change rewrites every view.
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
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod2;
import com.quateria.k23.R;

public final class VodItemBinding5 extends Vod2ItemBinding {
   /**
    * The value -1 sets every bit until the constructor narrows it to 2, the full-rebind bit.
    */
   public long dirtyFlags = -1L;
   @NonNull
   public final LinearLayout container;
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

   public VodItemBinding5(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // mapBindings gets no include list and no id map, so slots 0 to 5 are filled from the layout
      // alone and are unpacked below in that order.
      this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, null));
  }

  private VodItemBinding5(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view);
      this.container = (LinearLayout)bindings[0];
      // Each view's tag is reset to null once the view has been captured.
      this.container.setTag((Object)null);
      this.cover = (ShapeableImageView)bindings[1];
      this.cover.setTag((Object)null);
      this.topLeftText = (BKTextView)bindings[2];
      this.topLeftText.setTag((Object)null);
      this.topRightText = (BKTextView)bindings[3];
      this.topRightText.setTag((Object)null);
      this.bottomText = (BKTextView)bindings[4];
      this.bottomText.setTag((Object)null);
      this.titleText = (TextView)bindings[5];
      this.titleText.setTag((Object)null);
      // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
      // that view.
      view.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Makes the first executeBindings write every view, even before a Vod2 is set.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this never requests a rebind.
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (4 == variableId) {
         // Assigns the field directly instead of through a setter, then marks bit 1 and notifies
         // id 4. A value that is not a Vod2 fails the cast here.
         this.vod = (Vod2)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Because the clear happens inside the lock, a setVariable call during this pass leaves
         // its own bit for the next pass.
         this.dirtyFlags = 0L;
      }

      Vod2 vod = this.vod;
      // Bit 0: the item changed, bit 1: everything is invalidated.
      long changed = dirtyFlags & 3L;
      String url = null;
      String bottomLabel = null;
      String topRightLabel = null;
      String topLeftLabel = null;
      String title = null;
      StaticImage imageStatic = null;
      boolean bottomVisible = false;
      boolean topRightVisible = false;
      boolean topLeftVisible = false;
      if (changed != 0L) {
         // A null vod leaves every string and the image null. The three labels then stay visible
         // with null text, and bindVodCover receives null.
         if (vod != null) {
            bottomLabel = vod.getBottomLabel();
            topRightLabel = vod.getTopRightLabel();
            topLeftLabel = vod.getTopLeftLabel();
            title = vod.getTitle();
            imageStatic = vod.getImageStatic();
            url = vod.getUrl();
         }

         // A missing label does not count as empty.
         boolean bottomLabelEmpty = bottomLabel != null ? bottomLabel.isEmpty() : false;
         boolean topRightLabelEmpty = topRightLabel != null ? topRightLabel.isEmpty() : false;
         boolean topLeftLabelEmpty = topLeftLabel != null ? topLeftLabel.isEmpty() : false;
         // Example: a topLeftLabel of "" gives empty true, so topLeftVisible is false; "New" gives
         // empty false, so the label is shown.
         bottomVisible = !bottomLabelEmpty;
         topRightVisible = !topRightLabelEmpty;
         topLeftVisible = !topLeftLabelEmpty;
      }

      if (changed != 0L) {
         // Each label's text is set just before its visibility, and each visibility depends only
         // on whether that label's own string is empty.
         ViewBindings.bindLinkTo(this.container, url);
         ImageViewBindings.bindVodCover(this.cover, imageStatic);
         TextViewBindingAdapter.setText(this.topLeftText, topLeftLabel);
         ViewBindings.bindVisible(this.topLeftText, topLeftVisible);
         TextViewBindingAdapter.setText(this.topRightText, topRightLabel);
         ViewBindings.bindVisible(this.topRightText, topRightVisible);
         TextViewBindingAdapter.setText(this.bottomText, bottomLabel);
         ViewBindings.bindVisible(this.bottomText, bottomVisible);
         TextViewBindingAdapter.setText(this.titleText, title);
      }

   }
}
