/*
 * Concrete data binding for a menu row with an icon, a badge and a title, driven by one
 * UserMenuItem variable. A dirty-bit word tracks pending work: setVariable sets 0x1 and
 * invalidateAll sets 0x2. executeBindings copies and clears that word under the object lock and,
 * if either bit was set, pushes the item's values into the views. onFieldChange reports no change
 * for any field, so field callbacks never mark anything dirty.
 */
package com.dorrolia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solrenix.film.user.data.UserMenuItem;
import com.quateria.k23.R;

public final class UserMenuItemBindingImpl extends UserMenuItemBinding  {

    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final BKTextView badgeView;
    @NonNull
    public final TextView titleView;

    /**
     * Starts with every bit set; the constructor then narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public UserMenuItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects four views from the layout into an array indexed 0 to 3, which the
        // private constructor unpacks.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserMenuItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
            Object[] bindings) {
        super(bindingComponent, root);
        // finding the children views
        this.iconView = ((ImageView) bindings[1]);
        this.badgeView = ((BKTextView) bindings[2]);
        this.titleView = ((TextView) bindings[3]);
        ((LinearLayout) bindings [0] ).setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.titleView.setTag(null);
        // Storing this binding on the root under the dataBinding key lets the library find it
        // again from the view.
        root.setTag (R.id.dataBinding, this);
        // invalidate all the bindings
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so the first pass writes
            // every view even before an item is set.
            dirtyFlags = 0x2;
        }
        requestRebind();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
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
            // dirtyFlags & 0L is always zero, so this is true exactly when any dirty bit is set;
            // right after construction it returns true until executeBindings clears the flags.
            return dirtyFlags != (dirtyFlags &  0L);
        }
    }

    @Override
    public final boolean setVariable(int identifier, @Nullable Object variable) {
        boolean variableSet = true;
        // Only identifier 4 is accepted; any other id leaves menuItem untouched and returns false.
        if (4 == identifier) {
            this.menuItem = (UserMenuItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged (4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are copied and zeroed under the lock, a setVariable arriving
            // during the view updates sets a fresh bit and gets its own pass.
            this.dirtyFlags = 0x0;
        }
        int badgeCountValue = 0;
        com.solrenix.film.user.data.UserMenuItem menuItem = this.menuItem;
        int imageIconValue = 0;
        java.lang.String badgeTextValue = null;
        boolean badgeTextVisible = false;
        java.lang.String titleValue = null;
        boolean menuItemImageIconInt0 = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value keeps its default: icon 0, badge count 0, and null text
            // and title, so both icon and badge are hidden.
            if (menuItem != null) {
                // read menuItem.title
                titleValue = menuItem.getTitle();
                // read menuItem.badge
                badgeCountValue = menuItem.getBadge();
                // read menuItem.badgeText
                badgeTextValue = menuItem.getBadgeText();
                // read menuItem.imageIcon
                imageIconValue = menuItem.getImageIcon();
            }
            // read menuItem.badge > 0
            badgeTextVisible = (badgeCountValue) > (0);
            // read menuItem.imageIcon != 0
            menuItemImageIconInt0 = (imageIconValue) != (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindings.bindLoadSrc(this.iconView, imageIconValue);
            ViewBindings.bindVisible(this.iconView, (menuItemImageIconInt0));
            TextViewBindingAdapter.setText(this.badgeView, badgeTextValue);
            // Badge visibility follows the numeric count, not the text: with badge 3 it shows
            // whatever badgeText holds, and with badge 0 it is hidden even when text is set.
            ViewBindings.bindVisible(this.badgeView, (badgeTextVisible));
            TextViewBindings.bindHtml(this.titleView, titleValue);
        }
    }

}
