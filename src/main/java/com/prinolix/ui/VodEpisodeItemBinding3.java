/*
 * Binds one VodEpisodeItem to an episode row made of a FrameLayout container, a title TextView and
 * the inherited Lottie animationView. setVariable stores the episode and raises dirty bit 0x1,
 * while the constructor and invalidateAll raise bit 0x2. requestRebind then leads to
 * executeBindings, which copies and clears the flags in one synchronized step before updating the
 * views. The shared flags are read and written only under the object's lock, so a flag raised
 * while executeBindings runs is kept for the next pass.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.quateria.k23.R;

public final class VodEpisodeItemBinding3 extends ItemVodEpisodePopupBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout itemContainer;
    /**
     * Bit 0x1 means a new episode was set, bit 0x2 means a full invalidation, and zero means there
     * is nothing to rebind.
     */
    public long dirtyFlags;

    public VodEpisodeItemBinding3(@NonNull final View v, @Nullable final DataBindingComponent bindingComponent) {
        this(v, bindingComponent, mapBindings(bindingComponent, v, 3, null, null));
    }

    private VodEpisodeItemBinding3(@NonNull final View v, @Nullable final DataBindingComponent bindingComponent,
            final Object[] bindings) {
        // mapBindings is asked for 3 entries: [2] must be the LottieAnimationView, [0] the FrameLayout and
        // [1] the TextView.
        super(bindingComponent, v, ((LottieAnimationView)bindings[2]));
        // Starts with every bit set while the views are wired, then is narrowed to 0x2 below
        // before the first rebind is requested.
        dirtyFlags = -1L;

        // mapBindings used the layout's tags to locate these views. Clearing the tags afterwards
        // frees them for other use.
        animationView.setTag(null);
        itemContainer = (FrameLayout)bindings[0];
        itemContainer.setTag(null);
        titleView = (TextView)bindings[1];
        titleView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object variable) {
        // Only variable id 4 is handled. Returning false for any other id tells the caller that
        // this binding does not declare that variable.
        if (4 != variableId) return false;
        episode = (VodEpisodeItem)variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Property-change listeners hear about the new episode before the rebind is scheduled.
            this.notifyPropertyChanged(4);
            requestRebind();

        return true;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VodEpisodeItem episode = this.episode;
        // Both bits share one mask, so a new episode and a full invalidation refresh the same four
        // view properties.
        final long bindFlags = dirtyFlags & 0x3L;
        boolean open = false;
        String title = null;
        // For example, with flags 0x1 and an episode whose open is true, the animation plays and
        // shows and the container is selected. With a null episode, title is null and open is
        // false, so the text is cleared, the animation hidden and the container deselected.
        if (bindFlags != 0L && episode != null) {
            title = episode.getTitle();
            open = episode.getOpen();
        } else {
            title = null;
            open = false;
        }

        if (bindFlags != 0L) {
            ImageViewBindings.bindPlay(animationView, open);
            ViewBindings.bindVisible(animationView, open);
            ViewBindings.bindSelected(itemContainer, open);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }
}
