/*
 * Data-binding implementation for one payment option row, showing an icon, a label and a selected
 * state from a bound item. sViewsWithIds registers txt_check at index 3, so mapBindings can find
 * that view by plain id, and the static block fills it before any instance exists. setVariable
 * stores the item, marks bit 0 and requests a rebind. executeBindings copies and clears the flags
 * under the lock and then writes the icon, the root's selected state and the label. The
 * constructor and invalidateAll set bit 1, so the first pass always runs.
 */
package com.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.data.PayType;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PayTypeItemBinding extends ItemPayTypeBinding
{
    
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // Bit 1 requests the initial binding, bit 0 marks a changed pay type variable
    public long dirtyFlags;
    
    @NonNull
    public final ConstraintLayout root;
    
    public PayTypeItemBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The 4 is the size of the bindings array: root at 0, icon at 1, label at 2, and the
        // txt_check view at 3.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }
    
    // Takes the views mapped from the layout once, so they can be handed to the super constructor
    private PayTypeItemBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // This super class takes the view first and the component last, and receives the label at
        // index 2 and the icon at index 1.
        super(view, (TextView)bindings[2], (ShapeableImageView)bindings[1], dataBindingComponent);
        // Index 3 is the view registered as txt_check and is cast to ImageView; it is held only in
        // this local.
        final ImageView checkImage = (ImageView)bindings[3];
        dirtyFlags = -1L;
        iconImage.setTag((Object)null);
        root = (ConstraintLayout)bindings[0];
        root.setTag((Object)null);
        labelText.setTag((Object)null);
        // Stores this binding on the root under the data binding tag, so the root view can be used
        // to find this binding later.
        view.setTag(R.id.dataBinding, (Object)this);
        synchronized (PayTypeItemBinding.this) {
            dirtyFlags = 2L;
        }
        requestRebind();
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (PayTypeItemBinding.this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean b = false;
        // Only variable id 4 is accepted; for any other id the method leaves state unchanged and
        // returns false.
        if (4 == variableId) {
            payType = (PayType)o;
            synchronized (PayTypeItemBinding.this) {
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
        synchronized (PayTypeItemBinding.this) {
            // Copying and zeroing the flags in one locked step means a setVariable call that
            // arrives during this pass sets its bit again for the next pass.
            dirtyFlags = PayTypeItemBinding.this.dirtyFlags;
            PayTypeItemBinding.this.dirtyFlags = 0L;
        }
        final PayType payType = super.payType;
        // Values are read only when a bit is set and the item is non-null. Otherwise name stays
        // null, typeResId stays 0 and selected stays false.
        final boolean b = (dirtyFlags & 0x3L) != 0x0L && null != payType;
        boolean selected = false;
        String name = null;
        int typeResId = 0;
        if (b) {
            name = payType.getName();
            typeResId = payType.getTypeResId();
            selected = payType.getSelected();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With no item, loadImage receives resource id 0, the root is unselected and the label
            // is set to null, so a reused row is reset.
            ImageBindingAdaptersKt.loadImage(iconImage, typeResId);
            root.setSelected(selected);
            TextViewBindingAdapter.setText(labelText, name);
        }
    }
    
    static {
        sViewsWithIds.put(com.solrenix.film.sb.R.id.txt_check, 3);
    }
}
