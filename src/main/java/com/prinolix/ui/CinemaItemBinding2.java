/*
 * Binds a CinemaCommon model to six views. The constructor captures the views from the mapped
 * array and schedules a first pass. setVariable stores the model and sets a dirty bit, and
 * executeBindings reads the getters and pushes link, cover, text and visibility into the views.
 * mDirtyFlags, guarded by synchronizing on this, is the state these methods share: bit 1 marks a
 * new model, bit 2 a full refresh, and either one makes the next pass apply every value.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.CinemaCommon;
import com.quateria.k23.R;

public final class CinemaItemBinding2 extends ShelfCinemaItemBinding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ShapeableImageView cover;
  @NonNull
  public final BKTextView userNumText;
  @NonNull
  public final BKLinearLayout playingLayout;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final BKLinearLayout notPlayingLayout;

  public CinemaItemBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Seven slots, indexes 0 to 6, are mapped to match the casts in the private constructor.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, null));
  }

  private CinemaItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (TextView) bindings[6]);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.cover = (ShapeableImageView) bindings[1];
    this.cover.setTag(null);
    this.userNumText = (BKTextView) bindings[2];
    this.userNumText.setTag(null);
    this.playingLayout = (BKLinearLayout) bindings[3];
    this.playingLayout.setTag(null);
    this.statusText = (TextView) bindings[4];
    this.statusText.setTag(null);
    this.notPlayingLayout = (BKLinearLayout) bindings[5];
    this.notPlayingLayout.setTag(null);
    this.title.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 2 makes the first executeBindings apply all values even though no model has been set
      // yet.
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
    // Only variable id 4 is accepted; any other id leaves model and flags unchanged and returns
    // false. A value that is not a CinemaCommon makes the cast throw.
    if (4 == variableId) {
      this.mCinema = (CinemaCommon) variable;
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
      // Copying and clearing the flags under the lock means a model set while the views are
      // updating raises a fresh bit and another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cinemaUserNumText = null;
    boolean cinemaPlaying = false;
    java.lang.String cinemaPlayText = null;
    CinemaCommon cinema = mCinema;
    boolean cinemaPlayingNot = false;
    java.lang.String cinemaStatusText = null;
    java.lang.String cinemaDetailUrl = null;
    com.c.data.StaticImage cinemaCoverStatic = null;

    // Mask 0x3 matches either bit: the constructor's flags of 2 give 2 & 3 = 2, so values are read
    // even while mCinema is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (cinema != null) {
        // read cinema.userNumText
        cinemaUserNumText = cinema.getUserNumText();
        // read cinema.playing
        cinemaPlaying = cinema.isPlaying();
        // read cinema.playText
        cinemaPlayText = cinema.getPlayText();
        // read cinema.detailUrl
        cinemaDetailUrl = cinema.getDetailUrl();
        // read cinema.coverStatic
        cinemaCoverStatic = cinema.getCoverStatic();
        // read cinema.statusText
        cinemaStatusText = cinema.getStatusText();
      }


      // read !cinema.playing
      cinemaPlayingNot = !cinemaPlaying;
    }
    // With a null model every string is null and cinemaPlaying is false, so bindVisible gets false
    // for playingLayout and true for notPlayingLayout; the two layouts always get opposite flags.
    // The title view receives getPlayText.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.bindLinkTo(this.container, cinemaDetailUrl);
      ImageViewBindings.bindCinemaCover(this.cover, cinemaCoverStatic);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNumText, cinemaUserNumText);
      ViewBindings.bindVisible(this.playingLayout, cinemaPlaying);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, cinemaStatusText);
      ViewBindings.bindVisible(this.notPlayingLayout, cinemaPlayingNot);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, cinemaPlayText);
    }
  }
}
