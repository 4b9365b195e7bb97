/*
 * Data-binding object for a layout with a frame and an image, driven by one variable, an
 * ItemVoucher set through id 4. setVariable, invalidateAll and the constructor record pending work
 * as bits in dirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * those bits and, when either low bit is set, sends the voucher's link URL to the frame and its
 * static image to the image view. A null voucher binds null to both. No observable fields are
 * tracked, so onFieldChange never reports a change.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.data.ItemVoucher;
import com.quateria.k23.R;

public final class ItemVoucherBinding extends TradeVoucherItemBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ShapeableImageView imageView;
    /**
     * Bit 1 marks a new voucher and bit 2 a full bind; the constructor replaces the initial -1
     * with 2.
     */
    public long dirtyFlags = -1L;

    public ItemVoucherBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks mapBindings for two views, which the private constructor reads as indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped from the layout.
    private ItemVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArr) {
        super(bindingComponent, root);
        frameLayout = (FrameLayout) objArr[0];
        frameLayout.setTag(null);
        imageView = (ShapeableImageView) objArr[1];
        imageView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 2 & 3 is nonzero, so the first pass binds even before a voucher is set.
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
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (4 == variableId) {
            // A value that is not an ItemVoucher throws ClassCastException before any flag is set;
            // null is accepted and binds nothing.
            voucher = (ItemVoucher) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();

            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemVoucher voucher = this.voucher;
        String linkUrl = null;
        StaticImage imageStatic = null;
        // Mask 3 covers both bit 1 from setVariable and bit 2 from construction or invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            if (voucher != null) {
                linkUrl = voucher.getLinkUrl();
                imageStatic = voucher.getImageStatic();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Link and image are always written together, so a new voucher refreshes both even if
            // only one differs.
            ViewBindings.bindLinkTo(frameLayout, linkUrl);
            ImageBindingAdaptersKt.loadCover(imageView, imageStatic);
        }
    }
}
