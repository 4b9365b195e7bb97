/*
 * Data-binding implementation that shows a game's header artwork in two image views and hides the
 * second one unless the game is selected. setVariable stores the game, sets bit 0 in dirtyFlags
 * and schedules a rebind. executeBindings then copies and clears the flags under the object's
 * lock, reads the header images and selection state, and writes them to the views. Construction
 * and invalidateAll set bit 1, so the first pass runs even before any game is set.
 */
package com.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.data.GameHeader;
import com.quateria.k23.R;

public final class GameHeaderImageBinding extends GameCateBinding
{
    
    // Bit 1 requests the initial binding, bit 0 marks a changed game variable
    public long dirtyFlags;
    
    public GameHeaderImageBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The 3 is the number of views mapped from the layout; the array is built once and then
        // handed to the private constructor.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 3, null, null));
    }
    
    // Takes the views mapped from the layout once, so they can be handed to the super constructor
    private GameHeaderImageBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // Index 0 is the root container, and indexes 1 and 2 become the super class's cover and
        // badge image views.
        super(dataBindingComponent, view, (ShapeableImageView)bindings[1], (ShapeableImageView)bindings[2]);
        dirtyFlags = -1L;
        // Clears the view tags that mapBindings used to locate these views, so they hold no stale
        // values.
        coverImage.setTag((Object)null);
        badgeImage.setTag((Object)null);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the root view under the data binding tag, so the root view can
        // be used to find this binding later.
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (GameHeaderImageBinding.this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    /**
     * Resets dirtyFlags to bit 1 alone rather than OR-ing it in; executeBindings tests both bits
     * together, so every view is still rewritten.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The game is held as a plain variable and no field is observed, so a field change never
     * triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (GameHeaderImageBinding.this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean b = false;
        // Only variable id 4 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (4 == variableId) {
            game = (Game)o;
            synchronized (GameHeaderImageBinding.this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            b = true;
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        StaticImage staticImage;
        StaticImage imageStatic;
        boolean b;
        synchronized (GameHeaderImageBinding.this) {
            // The flags are copied and zeroed in one locked step, so a setVariable call that
            // arrives mid-pass sets its bit again and is picked up by the next pass.
            dirtyFlags = GameHeaderImageBinding.this.dirtyFlags;
            GameHeaderImageBinding.this.dirtyFlags = 0L;
        }
        final Game game = super.game;
        staticImage = null;
        imageStatic = null;
        b = false;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            GameHeader header = null;
            boolean selected = false;
            // With a null game, header stays null and selected stays false, so both images load
            // null and the badge is hidden.
            if (game != null) {
                header = game.getHeader();
                selected = game.getSelected();
            }
            if (header != null) {
                staticImage = header.getImageSelectStatic();
                imageStatic = header.getImageStatic();
            }
            b = !selected;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ImageBindingAdaptersKt.loadCover(coverImage, imageStatic);
            ImageBindingAdaptersKt.loadCover(badgeImage, staticImage);
            final View view = badgeImage;
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the badge shows only when selected is
            // true. INVISIBLE keeps the badge's space in the layout, unlike GONE.
            final int visibility = b ? 4 : 0;
            Intrinsics.checkNotNull(view, "view");
            view.setVisibility(visibility);
        }
    }
}
