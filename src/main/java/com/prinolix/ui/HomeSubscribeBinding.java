/*
 * Pushes a HomeSubscribe's cover image and two text values into a subscribe card's views. A setter
 * only marks a dirty bit and requests a rebind. executeBindings later takes and clears the bits
 * under the lock, reads the getters once and writes the views. dirtyFlags is the state that every
 * method here shares.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.HomeSubscribe;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HomeSubscribeBinding extends ViewVodSubscribeTipBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps three layout ids to binding slots 4, 5 and 6, while mapBindings fills slots 0 to 3 from
    // the views' binding tags, seven slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solrenix.film.video.R.id.txt_header, 4);
    sViewsWithIds.put(com.solrenix.film.video.R.id.img_close, 5);
    sViewsWithIds.put(com.solrenix.film.video.R.id.btn_play, 6);
  }

  public HomeSubscribeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private HomeSubscribeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives slots 6, 5, 1, 3 and 2 in that order; slot 0, the CardView, is used
    // here only to clear its tag.
    super(bindingComponent, root
        , (BKTextView) bindings[6]
        , (ImageView) bindings[5]
        , (ShapeableImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.avatar.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // The field initializer has already set every bit, and this narrows it to 0x2, the bit
        // invalidateAll sets, so the first pass writes the views even with no subscribe.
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
    // Only id 4 is known, the same id passed to notifyPropertyChanged; any other id returns false
    // and changes nothing.
    if (4 == variableId) {
      setSubscribe((HomeSubscribe) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSubscribe(@Nullable HomeSubscribe Subscribe) {
    this.subscribe = Subscribe;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a setSubscribe made during this pass is
      // not lost; it marks bits for the next pass instead.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subscribeCountText = null;
    String Title = null;
    StaticImage covver = null;
    HomeSubscribe subscribe = this.subscribe;

    // Example: after setSubscribe alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // getters run; with subscribe null all three values stay null and the views receive null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (subscribe != null) {
            // read subscribe.getSubscribeCountText()
            subscribeCountText = subscribe.getSubscribeCountText();
            // read subscribe.getTitle()
            Title = subscribe.getTitle();
            // read subscribe.getImageStatic()
            covver = subscribe.getImageStatic();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindings.bindVodCover(this.avatar, covver);
        TextViewBindingAdapter.setText(this.title, subscribeCountText);
        TextViewBindingAdapter.setText(this.subtitle, Title);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subscribe
      flag 1 (0x2L): null
    flag mapping end*/
}
