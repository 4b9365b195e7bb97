/*
 * Binds one video entry to a row with a cover image and a title. setVodCommon stores the entry,
 * marks bit 1 and requests a rebind, and setVariable with id 4 goes through it. executeBindings
 * clears the flags under the lock and, if bit 1 or 2 was set, writes the entry's static image to
 * the image view and its title to the text view, or null to both when the entry is null.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.prinotix.ImageViewBindings;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;

public final class VodItemBinding4 extends ShelfVodSelectItemBinding {

    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextView titleText;
    /**
     * Bit 1 means the entry changed and bit 2 means a full rebind; the constructor replaces the
     * initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public VodItemBinding4(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three tagged views: slot 0 is the root LinearLayout, slot 1 the image and slot 2 the
        // title.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private VodItemBinding4(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view);
        ((LinearLayout) objArr[0]).setTag(null);
        imageView = (ShapeableImageView) objArr[1];
        imageView.setTag(null);
        titleText = (TextView) objArr[2];
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setVodCommon(@Nullable VodCommon vodCommon) {
        this.vodCommon = vodCommon;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Listeners are told that property id 4 changed.
        notifyPropertyChanged(4);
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
        if (4 == variableId) {
            // A value that is not a VodCommon makes the cast throw, and other ids return false
            // without touching state.
            setVodCommon((VodCommon) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        String str;
        StaticImage staticImage;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodCommon vodCommon = this.vodCommon;
        // Example: setVodCommon on a bound row sets the flags to 1, and 1 & 3 is non-zero, so the
        // title and the image are read and written, and the flags end at 0.
        if ((dirtyFlags & 3) != 0) {
            if (vodCommon != null) {
                str = vodCommon.getTitle();
                staticImage = vodCommon.getImageStatic();
            } else {
                str = null;
                staticImage = null;
            }
        } else {
            str = null;
            staticImage = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The StaticImage object, not a URL string, is what the cover adapter receives.
            ImageViewBindings.bindCoverImage(imageView, staticImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, str);
        }
    }
}
