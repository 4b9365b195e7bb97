/*
 * Concrete binding for item_game_user_menu that shows a menu item's title text and icon resource.
 * The constructor maps five views, clears their binding tags, registers itself on the root and
 * schedules a first full bind. setVariable stores the item and flags it dirty. executeBindings
 * takes and clears the dirty bits under the object lock and, when either bit is set, writes the
 * title and icon. The arrow views located by id receive no bound values.
 */
package com.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.b.bk.BKFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.user.data.UserMenuItem;
import com.quateria.k23.R;

public final class ItemGameUserMenuBindingImpl extends ItemGameUserMenuBinding {

    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: lyt_arrow to 3 and img_arrow to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrenix.film.sb.R.id.lyt_arrow, 3);
        sViewsWithIds.put(com.solrenix.film.sb.R.id.img_arrow, 4);
    }
    @NonNull
    public final TextView titleText;

    /**
     * Bit 0x1 marks a new userMenuItem and 0x2 a full invalidation; the constructor replaces the
     * -1 start value with 0x2.
     */
    public long pendingFlags = -1;

    public ItemGameUserMenuBindingImpl(@NonNull final View root,
                                       @Nullable final DataBindingComponent bindingComponent) {
        // The five slots hold the root RelativeLayout at 0, the icon at 1, the title at 2, and the
        // views listed in sViewsWithIds at 3 and 4.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the mapped views are needed for the super constructor, so they are looked up once and passed along
    private ItemGameUserMenuBindingImpl(@NonNull final View root,
                                        @Nullable final DataBindingComponent bindingComponent,
                                        final Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        final ImageView arrowImage = (ImageView) bindings[4];
        final BKFrameLayout arrowLayout = (BKFrameLayout) bindings[3];
        iconImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance rather than build a new one.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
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
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; other ids return false and change
        // nothing.
        if (4 == variableId) {
            userMenuItem = (UserMenuItem) variable;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final UserMenuItem userMenuItemJavaLangObjectNull = userMenuItem;

        int userMenuItemImageIcon = 0;
        java.lang.String userMenuItemTitle = null;
        // A null item leaves the title null and the icon id 0, and the block below still applies
        // both whenever a dirty bit is set.
        final boolean userMenuItemJavaLangObjectNull_xor0 = (dirtyFlags & 0x3L) != 0L && userMenuItemJavaLangObjectNull != null;
        if (userMenuItemJavaLangObjectNull_xor0) {

            userMenuItemTitle = userMenuItemJavaLangObjectNull.getTitle();
            userMenuItemImageIcon = userMenuItemJavaLangObjectNull.getImageIcon();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Intrinsics.checkNotNullParameter(iconImage, "view");
            // setImageResource first drops the current drawable, so the id 0 that comes from a
            // null item leaves the icon empty.
            iconImage.setImageResource(userMenuItemImageIcon);
            TextViewBindingAdapter.setText(this.titleText, userMenuItemTitle);
        }
    }
}
