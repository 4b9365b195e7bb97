/*
 * Concrete binding for an episode cell, built on EpisodeDownloadDialogBinding and using its
 * downloadIcon and episode fields. The constructor pulls five views out of the root by index,
 * clears their tags, registers itself on the root and schedules a first rebind. dirtyFlags records
 * what needs binding: bit 1 for a full invalidation and bit 0 for a new episode. setVariable and
 * invalidateAll set these bits under the object's lock, and executeBindings clears them and pushes
 * the episode's title, selection, download and open flags into the views.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.b.bk.BKFrameLayout;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.quateria.k23.R;

public final class VodEpisodeBinding extends EpisodeDownloadDialogBinding {
    /**
     * Starts with every bit set; the constructor replaces this with 2 before the first rebind.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final BKFrameLayout container;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView badgeImage;

    public VodEpisodeBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings collects 5 views from the layout into an array by index; indexes 0 to 4 feed
        // the container, the cover, the superclass view, the title and the badge.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private VodEpisodeBinding(View view, DataBindingComponent dataBindingComponent, Object[] boundViews) {
        // Index 2 goes to the superclass constructor. downloadIcon is used on the next line, so it
        // must already be set when super returns.
        super(dataBindingComponent, view, (ImageView) boundViews[2]);
        this.downloadIcon.setTag(null);
        BKFrameLayout bKFrameLayout = (BKFrameLayout) boundViews[0];
        this.container = bKFrameLayout;
        bKFrameLayout.setTag(null);
        ImageView imageView = (ImageView) boundViews[1];
        this.coverImage = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) boundViews[3];
        this.titleText = textView;
        textView.setTag(null);
        ImageView imageView2 = (ImageView) boundViews[4];
        this.badgeImage = imageView2;
        imageView2.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets bit 1 alone. executeBindings tests dirty & 3, so this makes the first pass bind
            // even before any episode is set.
            this.dirtyFlags = 2L;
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
        // No observed fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, as the episode; any other id leaves state untouched and
        // returns false.
        if (4 == variableId) {
            this.episode = (VodEpisodeItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The snapshot and reset happen under the lock. A setVariable that runs after this
            // sets its bit again and requests its own rebind, so its change is not lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodEpisodeItem item = this.episode;
        // Nonzero when either the episode bit (1) or the full-invalidation bit (2) was set: a
        // dirty value of 2 gives 2, and 1 gives 1.
        long changed = dirty & 3L;
        boolean downState = false;
        boolean selectDown;
        boolean isDown;
        String title;
        boolean open;
        if (changed != 0L) {
            if (item != null) {
                title = item.getTitle();
                selectDown = item.isSelectDown();
                open = item.getOpen();
                downState = item.isDown();
            } else {
                // With no episode, every flag is false and title is null. After the flip below,
                // bindVisible gets true for downloadIcon and false for coverImage.
                open = false;
                title = null;
                selectDown = false;
            }
            // Worked case: item.isDown() true gives isDown true for coverImage and, after the
            // flip, false for downloadIcon; false gives the reverse.
            isDown = downState;
            // inverted for the download icon
            downState ^= true;
        } else {
            isDown = false;
            open = false;
            title = null;
            selectDown = false;
        }
        // When neither bit was set nothing is pushed, so the views keep whatever they showed
        // before.
        if (changed != 0L) {
            ViewBindings.bindVisible(this.downloadIcon, downState);
            ViewBindings.bindSelected(this.container, selectDown);
            ViewBindings.bindVisible(this.coverImage, isDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindings.bindVisible(this.badgeImage, open);
        }
    }
}
