/*
 * Implements the group item binding over a LinearLayout root that holds a title and a description
 * TextView. setVariable with id 4 stores the group and sets dirty bit 1, while the constructor and
 * invalidateAll set bit 2. executeBindings snapshots and clears the flags and reads title, URL and
 * description from the group. It then writes the two texts and passes the link for the description
 * view.
 */
package com.valdatia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.c.data.OfficialGroup;
import com.quateria.k23.R;

/**
 * Dirty bits: 1 means group changed, 2 requests the first full bind. executeBindings tests both through mask
 * 3.
 */
public final class ItemGroupBindingImpl extends ItemGroupBinding {

    @NonNull
    public final TextView titleView;

    /**
     * The constructor replaces -1 with 2 before any bind runs.
     */
    public long dirtyFlags = -1;

    public ItemGroupBindingImpl(@NonNull View root, @Nullable DataBindingComponent component) {
        // Three view slots: 0 is the root LinearLayout, 1 the title and 2 the description.
        this(root, component, mapBindings(component, root, 3, null, null));
    }

    // the views are mapped before the superclass is constructed
    private ItemGroupBindingImpl(@NonNull View root, @Nullable DataBindingComponent component, Object[] viewList) {
        // The description view must go to the superclass constructor, so it is taken from the
        // array before anything else.
        super(component, root, (TextView) viewList[2]);
        this.descView.setTag(null);
        ((LinearLayout) viewList[0]).setTag(null);
        titleView = (TextView) viewList[1];
        titleView.setTag(null);
        // Registers this binding on the root so later lookups on that view find it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces the first executeBindings to write all views even before group is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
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
        // No observable fields, so field-change callbacks never request a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only id 4 is accepted; other ids return false and leave group unchanged.
        if (4 == variableId) {
            this.group = (OfficialGroup) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long flags;
        synchronized (this) {
            // Taken and cleared under the lock so a setVariable during this pass sets new bits for
            // the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null when group is null, so the views receive null rather than keeping an
        // earlier group's text.
        String title = null;
        String link = null;
        String desc = null;
        OfficialGroup officialGroup = group;
        long dirtyFlags = flags & 3;
        if (dirtyFlags != 0) {
            if (officialGroup != null) {
                title = officialGroup.getTitle();
                link = officialGroup.getUrl();
                desc = officialGroup.getDescText();
            }
        }
        // Title text, description text and the link are written together whenever either bit is
        // set.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, desc);
            // Gets the description view and the group's URL, which is null when there is no group.
            com.prinotix.ViewBindings.bindLinkTo(descView, link);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
