/*
 * Binds a CinemaCommon value to a cinema row of seven mapped views. The constructor maps the views
 * and clears their tags, and setCinema or setVariable(4, ...) stores the value and marks it dirty.
 * executeBindings later copies cover, user count, status and play text into the views and switches
 * the playing and not-playing layouts. The only shared state is mDirtyFlags, guarded by the
 * instance lock: bit 0x1 means a new cinema and 0x2 means a full rebind. Either bit makes the next
 * executeBindings apply all six view updates.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.CinemaCommon;
import com.quateria.k23.R;

public final class CinemaCommonBinding2 extends CinemaSelectBinding {

    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final BKTextView userNumText;
    @NonNull
    public final BKLinearLayout playingLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final BKLinearLayout notPlayingLayout;
    /**
     * Starts with every bit set, but the constructor replaces it with 0x2, so the first pass runs
     * even if no cinema is ever set.
     */
    public long mDirtyFlags = -1L;

    public CinemaCommonBinding2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 7, null, null));
    }

    // the views are mapped once, before the parent needs the name text
    private CinemaCommonBinding2(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 6 holds the name view, which goes to the parent constructor and is read back below
        // as nameText. Slot 0 is the root and slots 1 to 5 are this class's own views.
        super(component, root, (TextView) bindings[6]);
        RelativeLayout cinemaRoot = (RelativeLayout) bindings[0];
        // Each mapped view has its tag set to null once it has been read into a field or local.
        cinemaRoot.setTag(null);
        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.userNumText = (BKTextView) bindings[2];
        this.userNumText.setTag(null);
        this.playingLayout = (BKLinearLayout) bindings[3];
        this.playingLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.notPlayingLayout = (BKLinearLayout) bindings[5];
        this.notPlayingLayout.setTag(null);
        this.nameText.setTag(null);

        // Storing this instance on the root under R.id.dataBinding lets a lookup by that tag id on
        // the same view return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. Both bits lead to the
            // same full pass, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a bit from the constructor, setCinema or invalidateAll has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setCinema((CinemaCommon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCinema(@Nullable CinemaCommon cinema) {
        this.cinema = cinema;
        synchronized (this) {
            // OR-ing keeps a 0x2 bit that is still pending. The lock keeps this update from
            // interleaving with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 4, the same id that setVariable accepts, are told the cinema
        // changed.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed in one locked step. A bit set by another thread after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean serverIsPlaying = false;
        String serverUserNumText = null;
        String serverPlayText = null;
        StaticImage serverCoverStatic = null;
        CinemaCommon server = cinema;

        String serverStatus = null;
        boolean serverIsServerNotPlaying = false;
        // The mask 0x3 covers both bits, so either a new cinema or an invalidation reaches the
        // reads below.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null cinema every read is skipped: the texts and cover stay null and
            // isPlaying stays false. The negation after this block then yields true for the
            // not-playing layout.
            if (server != null) {
                // read server.userNumText
                serverUserNumText = server.getUserNumText();
                // read server.isPlaying
                serverIsPlaying = server.isPlaying();
                // read server.playText
                serverPlayText = server.getPlayText();
                // read server.coverStatic
                serverCoverStatic = server.getCoverStatic();
                // read server.statusText
                serverStatus = server.getStatusText();
            }
            // read !server.isPlaying()
            serverIsServerNotPlaying = !serverIsPlaying;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Play text goes to nameText. For example, isPlaying true passes true to playingLayout
            // and false to notPlayingLayout; false passes the reverse.
            ImageViewBindings.bindCinemaCover(this.coverImage, serverCoverStatic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNumText, serverUserNumText);
            ViewBindings.bindVisible(this.playingLayout, serverIsPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, serverStatus);
            ViewBindings.bindVisible(this.notPlayingLayout, serverIsServerNotPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serverPlayText);
        }
    }
}
