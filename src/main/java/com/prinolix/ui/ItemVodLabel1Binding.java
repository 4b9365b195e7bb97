/*
 * Keeps the label row's dirty bits the same way the other bindings do, but executeBindings writes
 * no view. Setting a label therefore only notifies property 4 and schedules a pass that clears the
 * bits.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrenix.film.video.data.VodLabel1;

/**
 * The feed's label row (item_vod_label1): a single text view whose label carries no field to
 * write, so binding only sets the variable and clears the root's tag.
 */
public final class ItemVodLabel1Binding extends VodLabelItemBinding {

    /**
     * Bit 0x1 marks a new label and 0x2 the first full bind. The constructor replaces the initial
     * -1.
     */
    public long mDirtyFlags = -1L;

    public ItemVodLabel1Binding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There is one slot, the root, and no id table, because the row has no other named view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemVodLabel1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final void setLabel(@Nullable VodLabel1 label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the label's property id, the same one setLabel notifies. Any other id returns false
        // and leaves the flags alone.
        if (4 == variableId) {
            setLabel((VodLabel1) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
