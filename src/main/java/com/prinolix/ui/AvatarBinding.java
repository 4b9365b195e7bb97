/*
 * Binds a ViewerAvatar's avatar URL into a single ShapeableImageView. setVariable with id 4 stores
 * the viewer, sets bit 0x1 and requests a rebind. executeBindings copies and clears dirtyFlags
 * under the lock. It then passes the avatar, or null when there is no viewer, to
 * ImageViewBindings.bindSrc. Bit 0x2, set at construction and by invalidateAll, forces that write
 * even before any viewer arrives.
 */
package com.prinolix.ui;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.solrenix.film.video.data.ViewerAvatar;
import com.quateria.k23.R;

public final class AvatarBinding extends ItemCinemaViewerBinding {
    public long dirtyFlags = -1L;


    public AvatarBinding(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root FrameLayout and 1 is the avatar image handed to the superclass.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AvatarBinding(android.view.View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((com.google.android.material.imageview.ShapeableImageView) bindings[1]));
        this.avatarImage.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x2L;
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
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids return false and leave the viewer and flags untouched.
        if (4 == variableId) {
                this.viewer = (ViewerAvatar) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewerAvatar Viewer = this.viewer;
        java.lang.String viewerAvatar = null;

        // Either bit of 0x3 triggers the write: 0x1 after a new viewer, 0x2 after construction or
        // invalidateAll. With flags at 0 the image is not touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Viewer != null) {
                    // read Viewer.avatar
                    viewerAvatar = Viewer.getAvatar();
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindings.bindSrc(this.avatarImage, viewerAvatar);
            }
    }
}
