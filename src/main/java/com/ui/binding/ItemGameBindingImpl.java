/*
 * Concrete binding for item_game that copies a game's name, event string and static cover image
 * onto the row's title, container and cover views. setVariable stores the game and sets one dirty
 * bit, while the constructor and invalidateAll set another; requestRebind then leads to
 * executeBindings. executeBindings takes and clears the bits under the object lock and writes
 * values only when a bit was set. Because the bits are cleared before the values are read, a
 * change that arrives while binding runs is kept for the next pass rather than lost.
 */
package com.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.data.ItemGame;
import com.quateria.k23.R;

public final class ItemGameBindingImpl extends ItemGameBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Bit 0x1 marks a changed game and bit 0x2 a full invalidation; the constructor replaces the
     * -1 start value.
     */
    public long pendingFlags = -1;

    public ItemGameBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array from the layout's tagged views: slot 0 holds the
        // root RelativeLayout, 1 the cover and 2 the title.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    // the mapped views are needed for the super constructor, so they are looked up once and passed along
    private ItemGameBindingImpl(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent,
                                final Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1]);
        // The binding tags have served their purpose once mapBindings has run, so they are cleared
        // from each view.
        coverImage.setTag(null);
        containerLayout = (RelativeLayout) bindings[0];
        containerLayout.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        // Storing this binding under the dataBinding key lets a later lookup on the root return
        // this instance instead of creating another.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting 0x2 before requestRebind makes the first pass bind every view even though
            // game is still null.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            game = (ItemGame) variable;
            synchronized (this) {
                pendingFlags |= 0x1L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final ItemGame gameJavaLangObjectNull = game;

        java.lang.String gameName = null;
        // Trace: right after construction dirtyFlags is 0x2 and game is null, so this is false and
        // all three values stay null, yet the block below still runs and resets the row. After
        // setVariable with a game, dirtyFlags is 0x1 and the three getters are read.
        final boolean gameJavaLangObjectNull_xor0 = (dirtyFlags & 0x3L) != 0L && gameJavaLangObjectNull != null;
        java.lang.String gameGameEvent = null;
        StaticImage gameImageStatic = null;
        if (gameJavaLangObjectNull_xor0) {

            gameName = gameJavaLangObjectNull.getName();
            gameGameEvent = gameJavaLangObjectNull.getGameEvent();
            gameImageStatic = gameJavaLangObjectNull.getImageStatic();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When game is null, loadCover shows its fallback logo while the title is set to null.
            ImageBindingAdaptersKt.loadCover(coverImage, gameImageStatic);
            ViewBindings.bindLinkTo(this.containerLayout, gameGameEvent);
            TextViewBindingAdapter.setText(this.titleText, gameName);
        }
    }
}
