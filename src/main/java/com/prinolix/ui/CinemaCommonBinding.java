/*
 * Binds one cinema entry to a card: cover image, user count, status text, title, a link on the
 * root, and two layouts of which one is shown depending on whether the entry is playing. A caller
 * sets the entry through setVariable, which marks the binding dirty and asks for a rebind. The
 * framework then calls executeBindings, which reads the entry once and pushes every value to the
 * views. dirtyFlags is the state these methods share under the instance lock.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.CinemaCommon;
import com.quateria.k23.R;

public final class CinemaCommonBinding extends ItemVodCinemaBinding {

    /**
     * Bit 1 means the entry changed and bit 2 means a full refresh was asked for; executeBindings
     * acts when either bit is set. The constructor replaces the start value with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final BKTextView userNumView;
    @NonNull
    public final BKLinearLayout playingLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final BKLinearLayout notPlayingLayout;

    public CinemaCommonBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings collects the 7 tagged views of this layout into an array in slot order; slot
        // 6 is the title view handed to the superclass as titleView.
        this(view, component, mapBindings(component, view, 7, null, null));
    }

    private CinemaCommonBinding(View view, DataBindingComponent component, Object[] objects) {
        super(component, view, (TextView)objects[6]);
        this.rootLayout = (RelativeLayout)objects[0];
        // Each stored view has its binding tag cleared right after it is taken from the array, so
        // the tag is not read as a binding expression again.
        this.rootLayout.setTag(null);
        this.coverImage = (ShapeableImageView)objects[1];
        this.coverImage.setTag(null);
        this.userNumView = (BKTextView)objects[2];
        this.userNumView.setTag(null);
        this.playingLayout = (BKLinearLayout)objects[3];
        this.playingLayout.setTag(null);
        this.statusView = (TextView)objects[4];
        this.statusView.setTag(null);
        this.notPlayingLayout = (BKLinearLayout)objects[5];
        this.notPlayingLayout.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the framework find it from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 makes the first executeBindings fill every view, even before any entry is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed because bit 2 alone already triggers a
            // full pass, and that pass also covers a changed entry.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never dirties this
        // binding.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVariable that runs during
            // binding sets a fresh bit and is bound on the next pass instead of being lost.
            bindingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        CinemaCommon cinema = this.cinema;
        long flags = bindingFlags & 3L;
        String userNumText = null;
        String title = null;
        String status = null;
        String url = null;
        StaticImage cover = null;
        boolean notPlaying = false;
        boolean playing = false;
        // With no entry, every string stays null and playing stays false, so notPlaying becomes
        // true. For example, a null entry shows the not-playing layout and hides the playing one.
        if(flags != 0L) {
            if(cinema != null) {
                userNumText = cinema.getUserNumText();
                playing = cinema.isPlaying();
                title = cinema.getPlayText();
                url = cinema.getDetailUrl();
                cover = cinema.getCoverStatic();
                status = cinema.getStatusText();
            }
            notPlaying = !playing;
        }
        if(flags != 0L) {
            ViewBindings.bindLinkTo(rootLayout, url);
            ImageViewBindings.bindCinemaCover(coverImage, cover);
            TextViewBindingAdapter.setText(userNumView, userNumText);
            // The two layouts take opposite visibility from one boolean, so after each pass one is
            // visible and the other is hidden.
            ViewBindings.bindVisible(playingLayout, playing);
            TextViewBindingAdapter.setText(statusView, status);
            ViewBindings.bindVisible(notPlayingLayout, notPlaying);
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 4 is handled; any other id returns false, which tells the caller the
        // variable was not taken.
        if(4 == variableId) {
            this.cinema = (CinemaCommon)value;
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            // Listeners of the bindable property hear of the new entry before the rebind is
            // scheduled.
            this.notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }
}
