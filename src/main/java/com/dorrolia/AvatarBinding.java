/*
 * Binds a UserAvatar to one ShapeableImageView: the avatar's URL becomes the image, and its
 * selected state picks the stroke color. setVariable and invalidateAll set flags in dirtyFlags
 * under the object's lock and request a rebind. executeBindings takes and clears the flags in one
 * locked step and, if either of the low two is set, loads the image and sets the border color.
 */
package com.dorrolia;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.data.UserAvatar;
import com.quateria.k23.R;

public final class AvatarBinding extends ItemAvatarBinding  {
    @NonNull
    public final ShapeableImageView avatar2;
    // 0x1: avatar changed, 0x2: initial bind
    public long dirtyFlags = -1L;

    public AvatarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only one slot is mapped: index 0 is the avatar image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root);
        this.avatar2 = (ShapeableImageView) bindings[0];
        this.avatar2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings to apply values even before an avatar is set.
        synchronized(this) {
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

    /**
     * Returns false for every field, because no observable fields are tracked.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after
     * each setVariable or invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted; it stores the avatar and sets flag 0x1. Other ids return
     * false and change nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            avatar = (UserAvatar) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized(this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        UserAvatar avatar = this.avatar;
        // These defaults apply when avatar is null: no URL and not selected, which leads to a
        // transparent stroke.
        int borderColor = 0;
        String url = null;
        boolean selected = false;

        if ((dirtyFlags2 & 0x3L) != 0) {
            if (avatar != null) {
                selected = avatar.isSelected();
                url = avatar.getUrl();
            }
            if ((dirtyFlags2 & 0x3L) != 0) {
                if (selected) {
                    dirtyFlags2 |= 0x8L;
                }
                else {
                    dirtyFlags2 |= 0x4L;
                }
            }
            // read isSelected ? @android:color/white : @android:color/transparent
            borderColor = getColorFromResource(avatar2, selected ? android.R.color.white : android.R.color.transparent);
        }
        if ((dirtyFlags2 & 0x3L) != 0) {
            ImageViewBindings.bindSrc(avatar2, url);
            // ColorStateList.valueOf wraps the single color, so the stroke uses it in every view
            // state.
            avatar2.setStrokeColor(ColorStateList.valueOf(borderColor));
        }
    }
}
