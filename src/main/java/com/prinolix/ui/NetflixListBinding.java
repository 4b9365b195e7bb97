/*
 * Binds a VodNetflix section into a header and a vod list. setVariable stores the section, sets a
 * dirty bit and requests a rebind. executeBindings reads the header's title, day and count texts
 * and the section's items and column count into the views, and derives the header container's
 * visibility from the title. dirtyFlags, guarded by the object lock, holds bit 1 for a new section
 * and bit 2 for a full rebind, and the mask 3 covers both.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKLinearLayout;
import com.prinotix.ViewBindings;
import com.prinotix.VodListBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.tv.CamelTextView;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.XuLineFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VodNetflix;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class NetflixListBinding extends VodNetflixItemBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final BKLinearLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final CamelTextView dayText;

    public NetflixListBinding(@NonNull View rootView, @Nullable DataBindingComponent component) {
        // Five slots with no include or id tables: 0 is the XuLineFrameLayout root, 1 the
        // container, 2 the title, 3 the day text and 4 the vod list.
        this(rootView, component, mapBindings(component, rootView, 5, null, null));
    }

    // the view bindings are mapped before the base constructor runs
    private NetflixListBinding(@NonNull View rootView, @Nullable DataBindingComponent component, Object[] bindings) {
        // The vod list goes to the base class, which owns the vodList field.
        super(component, rootView, (SimpleVodList)bindings[4]);
        this.vodList.setTag((Object)null);
        ((XuLineFrameLayout)bindings[0]).setTag((Object)null);
        this.container = (BKLinearLayout)bindings[1];
        this.container.setTag((Object)null);
        this.title = (TextView)bindings[2];
        this.title.setTag((Object)null);
        this.dayText = (CamelTextView)bindings[3];
        this.dayText.setTag((Object)null);
        // Tags the root with this binding so it can be found again from the view.
        rootView.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    // reports whether bindings are pending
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
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    // sets the bound variable with the given id
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // The section is assigned directly here, since this class has no separate setter.
            this.vodNetflix = (VodNetflix)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // applies the pending bindings to the views
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVariable that races with this pass raises
            // a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VodNetflix vod = this.vodNetflix;
        int cols = 0;
        String dayText = null;
        String title = null;
        String countText = null;
        List<VodListItem> data = null;
        long changedFlags = dirtyFlags & 3L;
        boolean hasTitle = false;
        if (changedFlags != 0L) {
            // A null section or a null header leaves cols at 0, data null and all three texts
            // null.
            if (vod != null) {
                data = vod.getData();
                Header header = vod.getHeader();
                cols = vod.getCols();

                if (header != null) {
                    dayText = header.getDayText();
                    title = header.getTitle();
                    countText = header.getCountText();
                }
            }

            // Only an empty title hides the container. A null title leaves titleEmpty false, so
            // hasTitle ends true; "" gives false, and any other text gives true.
            hasTitle = title != null;

            boolean titleEmpty = false;
            if (hasTitle) {
                titleEmpty = title.isEmpty();
            }

            hasTitle = !titleEmpty;
        }

        if (changedFlags != 0L) {
            // The column count is bound before the items, and bindItems receives data even when it
            // is null.
            VodListBindings.bindCols(this.vodList, cols);
            VodListBindings.bindItems(this.vodList, data);
            ViewBindings.bindVisible(this.container, hasTitle);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.dayText, dayText);
            // Throws a NullPointerException with the name view if dayText is null; the constructor
            // sets the field from slot 3.
            Intrinsics.checkNotNull((Object)this.dayText, "view");
            ((CamelTextView)this.dayText).setSuffixText(countText);
        }

    }
}
