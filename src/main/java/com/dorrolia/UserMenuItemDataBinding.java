/*
 * Pushes a UserMenuItem into a single ThreeTextView. The title becomes HTML-parsed primary text,
 * desc goes through TextViewBindings.bindHtml, and two icon resource IDs become compound
 * drawables. setVariable and invalidateAll set dirty bits and request a rebind. executeBindings
 * takes and clears those bits under the lock, then writes all four values if either known bit was
 * set.
 */
package com.dorrolia;

import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.b.bk.BKFrameLayout;
import com.prinotix.TextViewBindings;
import com.zenbevex.extension.ViewExtensionsKt;
import com.c.ui.tv.ThreeTextView;
import androidx.core.text.HtmlCompat;
import com.solrenix.film.user.data.UserMenuItem;
import com.quateria.k23.R;

public final class UserMenuItemDataBinding extends UserMenuItemBinding {
    /**
     * Bit 1 means menuItem changed and bit 2 means invalidateAll. The constructor replaces the
     * starting -1 with 2, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ThreeTextView itemText;

    public UserMenuItemDataBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        super(component, view);
        // Expects two mapped views: index 0 is the BKFrameLayout root and index 1 is the
        // ThreeTextView.
        Object[] bindings = mapBindings(component, view, 2, null, null);
        ( (BKFrameLayout) bindings[0] ).setTag(null);
        this.itemText = (ThreeTextView)bindings[1];
        this.itemText.setTag(null);
        // Tagging the root with this binding lets data binding find it again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Only variable id 4 is handled. Any other id returns false and changes nothing.
        if (4 == variableId) {
            this.menuItem = (UserMenuItem)value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a setVariable arriving during
            // binding sets fresh bits for the next pass.
            this.dirtyFlags = 0L;
        }

        String title = null;
        UserMenuItem item = this.menuItem;
        String desc = null;
        int imageIcon = 0;
        int rightIconResId = 0;
        // Masking keeps only the two known bits.
        flags &= 3L;
        // A null item leaves title and desc null and both icons at 0. The view is still rewritten,
        // which clears the previous item.
        if (flags != 0L && item != null) {
            title = item.getTitle();
            rightIconResId = item.getRightIconResId();
            imageIcon = item.getImageIcon();
            desc = item.getDesc();
        }

        if (flags != 0L) {
            // The right icon goes to drawable slot 2 and the image icon to slot 0.
            ViewExtensionsKt.setCompoundDrawableRes(this.itemText, 2, rightIconResId);
            TextViewBindings.bindHtml(this.itemText, desc);
            ViewExtensionsKt.setCompoundDrawableRes(this.itemText, 0, imageIcon);
            ThreeTextView textView = this.itemText;
            CharSequence text = "";
            CharSequence html;
            if (title != null) {
                // From API 24, HtmlCompat is called with flag 63; older devices use the
                // one-argument Html.fromHtml. A null title leaves the text empty.
                if (Build.VERSION.SDK_INT >= 24) {
                    html = HtmlCompat.fromHtml(title, 63);
                } else {
                    html = Html.fromHtml(title);
                }

                text = html;
            }

            textView.primaryText = text;
            // primaryText is written as a field, then requestLayout asks for a new layout pass so
            // the view picks up the text.
            textView.requestLayout();
        }

    }
}
