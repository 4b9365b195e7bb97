package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.quateria.k23.R;

/**
 * Binds one VodEpisodeItem. Its title goes to titleView; its open flag drives the play animation
 * and the container's selected state.
 */
public final class VodEpisodeItemBinding extends VodEpisodeItemBinding2 {
  /**
   * Bit 0x1 marks a new episode and bit 0x2 a pending first pass. executeBindings writes the views when either
   * is set.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleView;

  public VodEpisodeItemBinding(@NonNull View rootView,
      @Nullable DataBindingComponent bindingComponent) {
    // Indexes 0 to 2 of this array are read: container, title, then play animation.
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 3, null, null));
  }

  // the views are mapped before the base constructor runs
  private VodEpisodeItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView,
        (LottieAnimationView) bindings[2]);
    super.animationView.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    // The root carries this binding under R.id.dataBinding, so the binding can be fetched back
    // from the view.
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Makes the first executeBindings write every view even before an episode is set. With no episode, the
      // title is null and the play image is hidden and not playing.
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
      // Stays true until the first executeBindings clears the initial 0x2 bit.
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted. Any other id changes nothing and returns false.
    if (4 == variableId) {
      super.episode = (VodEpisodeItem) variable;
      synchronized(this) {
        // Example: after construction the flags are 0x2. Setting an episode makes them 0x3, and
        // the next executeBindings clears them to 0.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock. A change flagged while views are being
      // written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String episodeTitle = null;
    boolean episodeOpen = false;
    VodEpisodeItem episode = super.episode;

    if ((dirtyFlags & 0x3L) != 0) {

        if (episode != null) {
          // read episode.title
          episodeTitle = episode.getTitle();
          // read episode.open
          episodeOpen = episode.getOpen();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindings.bindPlay(this.animationView, episodeOpen);
      ViewBindings.bindVisible(this.animationView, episodeOpen);
      ViewBindings.bindSelected(this.container, episodeOpen);
      TextViewBindingAdapter.setText(this.titleView, episodeTitle);
    }
  }
}
