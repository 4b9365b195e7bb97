package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.PlayUrlItem;
import com.quateria.k23.R;

/**
 * Binds one play-URL choice: the frame shows whether it is selected and bitrateText shows its
 * name.
 */
public final class PlayUrlItemBinding2 extends VodBitrateDialogBinding {
    /**
     * Dirty bits: 1 for a new playUrlItem and 2 for the initial pass. Mask 3 in executeBindings covers both.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    public PlayUrlItemBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    // bindings holds the layout's views, mapped once by index
    private PlayUrlItemBinding2(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // bindings[1] goes to the superclass as bitrateText and bindings[0] is the root frame, so
        // both must be present.
        super(component, view, (TextView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        frameLayout.setTag(null);
        this.bitrateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Seeds the initial bit so the first executeBindings passes false and null even before playUrlItem
            // is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Rejects every variable id but 4 without touching the flags.
        if (4 != i) {
            return false;
        }
        this.playUrlItem = (PlayUrlItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayUrlItem playUrlItem = this.playUrlItem;
        long j2 = j & 3;
        if (j2 != 0) {
            if (playUrlItem != null) {
                z = playUrlItem.isSelected();
                str = playUrlItem.getName();
            } else {
                z = false;
                str = null;
            }
        } else {
            z = false;
            str = null;
        }
        // Views are touched only when a bit in mask 3 is set. With no pending change, executeBindings leaves
        // them as they are.
        if (j2 != 0) {
            ViewBindings.bindSelected(this.rootFrame, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bitrateText, str);
        }
    }
}
