/*
 * Binds a VodEpisodeItem to an episode row: the title text, plus a Lottie animation and the
 * container's selected state, which both follow the item's open flag. setVariable with id 4 stores
 * the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears dirtyFlags under
 * the lock. It writes all four bindings when bit 0x1 or bit 0x2 is set; the constructor and
 * invalidateAll set 0x2.
 */
package com.prinolix.ui;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EpisodeItemBinding extends EpisodeDialogItemBinding {
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;


    public EpisodeItemBinding(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the container FrameLayout, 1 the title and 2 the animation view passed
        // to the superclass.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EpisodeItemBinding(android.view.View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((com.airbnb.lottie.LottieAnimationView) bindings[2]));
        this.animationView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 makes the first executeBindings run even with no item set.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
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
        // Variable id 4 is the item; any other id returns false.
        if (4 == variableId) {
                this.item = (VodEpisodeItem) variable;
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
            // Clearing inside the same lock as the read means a change made while views are being
            // written sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // With no item, open stays false and the title null, so false is passed to all three
        // open-driven bindings.
        boolean itemOpen = false;
        VodEpisodeItem Item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.title
                    itemTitle = Item.getTitle();
                    // read Item.open
                    itemOpen = Item.getOpen();
                }
        }
            if ((dirtyFlags & 0x3L) != 0) {
                // The same open value goes to bindPlay, bindVisible and bindSelected, so the
                // animation state and the row's selection are set from one flag in one pass.
                ImageViewBindings.bindPlay(this.animationView, itemOpen);
                ViewBindings.bindVisible(this.animationView, itemOpen);
                ViewBindings.bindSelected(this.container, itemOpen);
                TextViewBindingAdapter.setText(this.titleView, itemTitle);
            }
    }
}
