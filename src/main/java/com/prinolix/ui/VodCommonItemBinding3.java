/*
 * Binds one watch-history entry to a selectable row. setVodCommon, called directly or through
 * setVariable with id 4, stores the entry and sets dirty bit 0. executeBindings then fills the
 * cover, the last-played title, the play text and the title. The constructor maps six views from
 * the root, passes the title text and cover image to the superclass, and keeps the last-played and
 * play texts in its own fields. Dirty bits are snapshotted and cleared under the instance lock, so
 * changes made during a pass schedule another one.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;
import com.quateria.k23.R;

public final class VodCommonItemBinding3 extends ItemHistoryVodSelectBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Bit 0: the item changed, bit 1: everything needs to be rebound.
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView lastPlayTitleText;
    @NonNull
    public final TextView playTextView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // btn_check has an ID but no binding expression. Listing it here places it in slot 5 of
        // the mapped array.
        sparseIntArray.put(com.solrenix.film.video.R.id.btn_check, 5);
    }

    @Override
    public final void setVodCommon(@Nullable VodCommon vodCommon) {
        this.vodCommon = vodCommon;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public VodCommonItemBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout so they can be handed to the superclass.
    private VodCommonItemBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] objArr) {
        // The superclass takes the TextView in slot 3 and the ShapeableImageView in slot 2. Slot 0
        // is the LinearLayout root, and slots 1 and 4 become the fields below.
        super(root, (TextView) objArr[3], (ShapeableImageView) objArr[2], bindingComponent);
        ImageView checkButton = (ImageView) objArr[5];

        this.coverImage.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);

        this.lastPlayTitleText = (TextView) objArr[1];
        this.lastPlayTitleText.setTag(null);
        this.playTextView = (TextView) objArr[4];
        this.playTextView.setTag(null);

        this.titleText.setTag(null);
        // Registering this binding as the root's data-binding tag lets a later lookup on the view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 replaces the all-ones starting value, so the first pass writes every view.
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 != variableId) {
            variableSet = false;
        } else {
            setVodCommon((VodCommon) variable);
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean z;
        String lastPlayTitle;
        StaticImage imageStatic;
        String title;
        String playText;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing together under the lock means a setVodCommon made during a pass
            // sets a new bit and requests another pass.
            this.dirtyFlags = 0L;
        }
        VodCommon vodCommon = this.vodCommon;
        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0) {
            if (vodCommon != null) {
                lastPlayTitle = vodCommon.getLastPlayTitle();
                title = vodCommon.getTitle();
                StaticImage staticImage = vodCommon.getImageStatic();
                playText = vodCommon.getPlayText();
                imageStatic = staticImage;
            } else {
                lastPlayTitle = null;
                imageStatic = null;
                title = null;
                playText = null;
            }
            // The last-played line is visible when its title is null or non-empty, and hidden only
            // when it is the empty string. With a null entry the title is null, so the line is
            // passed as visible with no text.
            z = lastPlayTitle != null ? !lastPlayTitle.isEmpty() : true;
        } else {
            // These defaults are never written to a view, because the second block is skipped
            // under the same condition.
            lastPlayTitle = null;
            z = false;
            imageStatic = null;
            title = null;
            playText = null;
        }
        if (dirtyFlags2 != 0) {
            // All four views are rewritten together, whichever bit caused the pass.
            ImageViewBindings.bindCoverImage(this.coverImage, imageStatic);
            boolean z2 = z;
            TextViewBindingAdapter.setText(this.lastPlayTitleText, lastPlayTitle);
            ViewBindings.bindVisible(this.lastPlayTitleText, z2);
            TextViewBindingAdapter.setText(this.playTextView, playText);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }
}
