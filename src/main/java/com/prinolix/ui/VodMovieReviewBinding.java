/*
 * Binds a VodMovieReviewItem into a layout whose only mapped view is an ImageView: the item's icon
 * URL is loaded into it and the item's URL is attached as the image's link. The constructor maps
 * that one view, stores this binding on the root under R.id.dataBinding, sets dirty bit 1 and
 * requests a rebind. setVariable with id 4 stores the item and sets bit 0. executeBindings takes
 * and clears the flags under the lock and writes both bindings if either bit was set.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.VodMovieReviewItem;
import com.quateria.k23.R;

public final class VodMovieReviewBinding extends VodCommentaryBinding  {

    @NonNull
    public final ImageView iconView;

    // Bit 0: commentary changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public VodMovieReviewBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // A count of 1 with no include or index maps gives a single slot 0, the icon view.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private VodMovieReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] objects) {
        super(bindingComponent, rootView);
        ImageView iconView2 = (ImageView) objects[0];
        this.iconView = iconView2;
        iconView2.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 forces the first pass to run, binding a null link and a null image when no
            // item has been set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodMovieReviewItem vodMovieReviewItem = this.commentary;
        long changed = dirtyFlags & 3L;
        String iconUrl;
        String url;
        if (changed != 0L && vodMovieReviewItem != null) {
            iconUrl = vodMovieReviewItem.getIconUrl();
            url = vodMovieReviewItem.getUrl();
        } else {
            iconUrl = null;
            url = null;
        }
        if (changed != 0L) {
            // The link is set before the image source, and with a null item both receive null.
            ViewBindings.bindLinkTo(this.iconView, url);
            ImageViewBindings.bindSrc(this.iconView, iconUrl);
        }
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean f = true;
            if (this.dirtyFlags == 0L) {
                f = false;
            }
            return f;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        boolean hIN = true;
        if (4 != variableId) {
            hIN = false;
        } else {
            // The cast throws ClassCastException if id 4 is given an object that is not a
            // VodMovieReviewItem; null passes through.
            this.commentary = ((VodMovieReviewItem) obj);
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        return hIN;
    }
}
