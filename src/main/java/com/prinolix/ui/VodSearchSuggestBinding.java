/*
 * Binds a VodSearchSuggest to a suggestion row. setVariable stores the model and sets dirty bit 1,
 * and executeBindings reads its image, general text, channel name and text and pushes them into a
 * cover image and three text views. mDirtyFlags, guarded by synchronizing on this, is shared by
 * these methods. The constructor and invalidateAll set bit 2, so the first pass and forced
 * refreshes apply every value.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodSearchSuggest;
import com.quateria.k23.R;

public final class VodSearchSuggestBinding extends ItemVodSearchSuggestBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts img_send at slot 5 of the mapped array so the private constructor can read it.
    sViewsWithIds.put(com.solrenix.film.video.R.id.img_send, 5);
  }
  public long mDirtyFlags = -1L;

  public VodSearchSuggestBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Six slots, indexes 0 to 5, are mapped; slot 5 comes from sViewsWithIds.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private VodSearchSuggestBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1, 2, 4 and 3 go to the superclass constructor in that order; slot 0 (the
    // ConstraintLayout root) and slot 5 are read here.
    super(bindingComponent, view, (ShapeableImageView) bindings[1], (TextView) bindings[2], (BKTextView) bindings[4], (TextView) bindings[3]);
    ImageView sendImage = (ImageView) bindings[5];
    this.coverImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.suggestText.setTag(null);
    this.subtitleText.setTag(null);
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
    // Only variable id 4 is accepted; other ids return false with nothing changed, and a value
    // that is not a VodSearchSuggest makes the cast throw.
    if (4 == variableId) {
      this.mVodSearchSuggest = (VodSearchSuggest) variable;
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
      // Copying and clearing under the lock lets a suggestion set mid-pass raise a new bit and get
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vodSearchSuggestVodGeneralText = null;
    java.lang.String vodSearchSuggestChannelName = null;
    java.lang.String vodSearchSuggestText = null;
    VodSearchSuggest vodSearchSuggest = mVodSearchSuggest;
    com.c.data.StaticImage vodSearchSuggestImageStatic = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null suggestion leaves all four values null; they are still pushed to the views because
      // a flag bit is set.
      if (vodSearchSuggest != null) {
        // read vodSearchSuggest.vodGeneralText
        vodSearchSuggestVodGeneralText = vodSearchSuggest.getVodGeneralText();
        // read vodSearchSuggest.channelName
        vodSearchSuggestChannelName = vodSearchSuggest.getChannelName();
        // read vodSearchSuggest.text
        vodSearchSuggestText = vodSearchSuggest.getText();
        // read vodSearchSuggest.imageStatic
        vodSearchSuggestImageStatic = vodSearchSuggest.getImageStatic();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindings.bindCoverImage(this.coverImage, vodSearchSuggestImageStatic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vodSearchSuggestVodGeneralText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestText, vodSearchSuggestChannelName);
      // subtitleText is the only view filled through bindHtml rather than setText; titleText gets
      // the general text and suggestText gets the channel name.
      TextViewBindings.bindHtml(this.subtitleText, vodSearchSuggestText);
    }
  }
}
