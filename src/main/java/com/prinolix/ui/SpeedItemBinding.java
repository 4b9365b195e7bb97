/*
 * Data-binding class for a speed list item that shows a VodSpeed's title in a TextView and its
 * selected state on the surrounding FrameLayout. setVariable stores the speed and sets dirty bit
 * 1, while invalidateAll and the constructor set bit 2, and each of them then requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when any bit in mask 3 is set,
 * pushes the values to the views. A null speed binds false and null.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.VodSpeed;
import com.quateria.k23.R;

public final class SpeedItemBinding extends VodSpeedPopupBinding {
    /**
     * Bit 1 marks a new speed and bit 2 the initial pass. executeBindings acts when either is set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout itemFrame;
    @NonNull
    public final TextView titleText;

    public SpeedItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // mapBindings walks the inflated layout and returns an array of 2 views, indexed as used
        // below: 0 is the frame and 1 is the title.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    // bindings holds the layout's views, mapped once by index
    private SpeedItemBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] bindings) {
        super(component, view);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.itemFrame = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleText = textView;
        textView.setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance
        // later from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The first executeBindings then runs with speed null and passes false and null to the views.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2. Both bits fall
            // under mask 3, so the next pass still binds the current speed.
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
        // Only variable id 4 is handled; any other id returns false and changes nothing.
        if (4 != i) {
            return false;
        }
        this.speed = (VodSpeed) obj;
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
        VodSpeed vodSpeed = this.speed;
        long j2 = j & 3;
        if (j2 != 0) {
            if (vodSpeed != null) {
                z = vodSpeed.isSelected();
                str = vodSpeed.getTitle();
            } else {
                z = false;
                str = null;
            }
        } else {
            z = false;
            str = null;
        }
        if (j2 != 0) {
            ViewBindings.bindSelected(this.itemFrame, z);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
        }
    }
}
