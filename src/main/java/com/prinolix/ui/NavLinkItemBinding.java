/*
 * Binds one navigation link item to a row made of a layout, an icon and a label. A new item goes
 * through setVariable, which marks bit 1 of mDirtyFlags. executeBindings then takes and clears the
 * flags under the lock and, when bit 1 or 2 is set, sends the link URL to the layout, the image
 * URL to the icon and the text to the label. A null item writes null to all three.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.VodNavLink;
import com.quateria.k23.R;

public final class NavLinkItemBinding extends VodNavLinkBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout linkLayout;
    @NonNull
    public final TextView linkText;
    /**
     * The field holds -1 until the constructor replaces it with 2; hasPendingBindings reports true
     * for any non-zero value.
     */
    public long mDirtyFlags = -1L;

    public NavLinkItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Three tagged views are expected: slot 0 is the layout, slot 1 the icon and slot 2 the
        // label.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private NavLinkItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view);
        linkLayout = (LinearLayout) objArr[0];
        linkLayout.setTag(null);
        iconImage = (ImageView) objArr[1];
        iconImage.setTag(null);
        linkText = (TextView) objArr[2];
        linkText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 2 requests a full write on the first executeBindings, so the views receive
            // nulls before any item arrives.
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
        // Only variable id 4 is handled: it stores the item, sets bit 1 and calls requestRebind. Other ids
        // return false.
        if (4 == variableId) {
            item = (VodNavLink) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            // Property id 4 is sent to listeners, the same id setVariable accepts.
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
        String url;
        String imageUrl;
        String text;
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a setVariable that
            // runs while the views are being written sets its bit again and requests another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodNavLink vodNavLink = item;
        // Example: after setVariable the flags are 1, and 1 & 3 = 1, so the item's getters are
        // read. With flags 0, both blocks are skipped.
        if ((dirtyFlags & 3) != 0) {
            if (vodNavLink != null) {
                imageUrl = vodNavLink.getImage();
                url = vodNavLink.getUrl();
                text = vodNavLink.getText();
            } else {
                url = null;
                imageUrl = null;
                text = null;
            }
        } else {
            url = null;
            imageUrl = null;
            text = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The URL is bound to the whole row layout rather than to the label.
            ViewBindings.bindLinkTo(linkLayout, url);
            ImageViewBindings.bindSrc(iconImage, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(linkText, text);
        }
    }
}
