/*
 * Shows one reason string in a single TextView. setVariable with id 4 stores the string in reason,
 * marks bit 1 and requests a rebind. executeBindings clears the flags and writes reason to the
 * view when bit 1 or bit 2 was set.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.quateria.k23.R;

public final class TextItemBinding extends VideoReportBinding {

    @NonNull
    public final TextView textView;
    public long mDirtyFlags = -1L;

    public TextItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only slot 0, the text view, is mapped from the layout's tags.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private TextItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view);
        textView = (TextView) objArr[0];
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 2 makes the first pass write the view, even while reason is still null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (4 == variableId) {
            // The cast throws ClassCastException for a value that is neither a String nor null.
            reason = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reason is read on every call, but it reaches the view only when the mask test below
        // passes.
        str = reason;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the text is written
        // again even if reason did not change.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, str);
        }
    }
}
