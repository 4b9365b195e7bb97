/*
 * Binds one cinema entry, held in the cinema field, onto a list row made of a root layout, a cover
 * image, a number badge and two text views. Setting the variable marks bit 1 of mDirtyFlags and
 * requests a rebind. The Data Binding runtime later calls executeBindings, which takes and clears
 * the flags under the lock, reads the entry's getters once and pushes the values into the views
 * through the app's binding adapters. A null entry sends null texts and false flags, except the
 * selected flag, which becomes true.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.b.bk.BKLinearLayout;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.CinemaCommon;
import com.quateria.k23.R;

public final class CinemaItemBinding extends VodCinemaItemBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final BKLinearLayout badgeLayout;
    @NonNull
    public final TextView numText;
    /**
     * Bit 1 means the cinema variable changed and bit 2 means a full rebind. The field starts at
     * -1, all bits set, until the constructor overwrites it with 2.
     */
    public long mDirtyFlags = -1L;

    public CinemaItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings collects the 6 tagged views of the row into an array indexed by binding tag,
        // and the private constructor unpacks that array.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private CinemaItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Slots 5 and 4 go to the parent binding, which keeps them as titleText and subtitleText;
        // slots 0 to 3 are kept in this class.
        super(dataBindingComponent, view, (TextView) objArr[5], (TextView) objArr[4]);
        rootLayout = (LinearLayout) objArr[0];
        rootLayout.setTag(null);
        coverImage = (ShapeableImageView) objArr[1];
        coverImage.setTag(null);
        badgeLayout = (BKLinearLayout) objArr[2];
        badgeLayout.setTag(null);
        numText = (TextView) objArr[3];
        numText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        // Registering this instance on the root view under R.id.dataBinding lets a later lookup on
        // the same view find this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 2 makes the first executeBindings write every view, even before a cinema is
            // set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 4 is accepted; any other id leaves all state untouched and returns
        // false.
        if (4 == variableId) {
            cinema = (CinemaCommon) variable;
            synchronized (this) {
                // Or-ing in 1 keeps a full rebind (bit 2) that is already queued. Example: a fresh
                // binding holds 2, and after this line it holds 3.
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        String subtitle;
        String userNumText;
        String coverUrl;
        boolean isShowNum;
        String subTitle;
        StaticImage coverImage;
        boolean selected;
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step means a change made while the views are being
            // written sets its bit again and asks for another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CinemaCommon cinemaCommon = cinema;
        boolean isPlaying;
        // Mask 3 covers both bits, so either a new cinema or invalidateAll leads to all seven
        // values being read.
        if ((dirtyFlags & 3) != 0) {
            if (cinemaCommon != null) {
                userNumText = cinemaCommon.getUserNumText2();
                isPlaying = cinemaCommon.isPlaying();
                subtitle = cinemaCommon.getName();
                isShowNum = cinemaCommon.isShowNum();
                coverUrl = cinemaCommon.getDetailUrl();
                coverImage = cinemaCommon.getCoverStatic();
                subTitle = cinemaCommon.getCurrentPlayVodName();
            } else {
                userNumText = null;
                isPlaying = false;
                subtitle = null;
                isShowNum = false;
                coverUrl = null;
                coverImage = null;
                subTitle = null;
            }
            // The row is selected when the entry is not playing. Example: isPlaying true gives
            // selected false, and a null entry counts as not playing, so it gives true.
            selected = !isPlaying;
        } else {
            userNumText = null;
            selected = false;
            subtitle = null;
            isShowNum = false;
            coverUrl = null;
            coverImage = null;
            subTitle = null;
        }
        // The write block repeats the same mask test, so with flags 0 no view is touched and the
        // defaults in the else branch are never written.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.bindSelected(rootLayout, selected);
            ViewBindings.bindLinkTo(rootLayout, coverUrl);
            // this.coverImage is the view field, while the bare coverImage is the local
            // StaticImage read from the entry.
            ImageViewBindings.bindCinemaCover(this.coverImage, coverImage);
            ViewBindings.bindVisible(badgeLayout, isShowNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(numText, userNumText);
            // The title view receives the current play name, and the next line gives the subtitle
            // view the entry's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
    }
}
