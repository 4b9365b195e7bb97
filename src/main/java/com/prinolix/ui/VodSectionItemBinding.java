/*
 * Concrete data binding that shows one VodTimeline. Its column count and items go to the
 * SimpleVodList, the header's title, day text and count text fill the title and header views, and
 * the content layout shows or hides with the title. setVariable stores the timeline and raises a
 * dirty bit, while invalidateAll and the constructor raise the initial-bind bit. executeBindings
 * takes and clears the bits under the object lock and writes all views whenever either bit is set.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotix.ViewBindings;
import com.prinotix.VodListBindings;
import com.b.bk.BKLinearLayout;
import androidx.databinding.DataBindingComponent;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.tv.CamelTextView;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.XuLineFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VodTimeline;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class VodSectionItemBinding extends VodTimelineItemBinding {
    // Bit 0: timeline changed, bit 1: initial bind.
    public long dirtyFlags = -1L;
    @NonNull
    public final BKLinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CamelTextView headerText;

    public VodSectionItemBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the five tagged views of the layout into an array: index 0 the root
        // frame, 1 the content layout, 2 the title, 3 the header and 4 the vod list.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, null));
    }

    private VodSectionItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (SimpleVodList) bindings[4]);
        // The tags were needed only to locate views in mapBindings, so each one is cleared once
        // its view is captured.
        vodList.setTag(null);
        ((XuLineFrameLayout) bindings[0]).setTag(null);
        contentLayout = (BKLinearLayout) bindings[1];
        contentLayout.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        headerText = (CamelTextView) bindings[3];
        headerText.setTag(null);
        // Stores this binding on the root so data-binding lookups from the view return it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the -1 starting value with only the initial-bind bit, which makes the
            // first executeBindings write every view.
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Only variable ID 4 is accepted; any other ID returns false, so the caller can tell the
        // value was not set here.
        if (4 == variableId) {
            mVodTimeline = (VodTimeline) value;
            synchronized (this) {
                dirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setVariable that arrives during the
            // view writes raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodTimeline timeline = this.mVodTimeline;
        // Either bit, timeline change or initial bind, refreshes every view; there is no per-view
        // tracking.
        long changed = dirtyFlags & 3L;
        int value = 0;
        String title = null;
        List<VodListItem> data;
        String dayText;
        String countText;
        int titleVisible;
        if (changed != 0L) {
            Header header;
            int cols;
            if (timeline != null) {
                data = timeline.getData();
                header = timeline.getHeader();
                cols = timeline.getCols();
            } else {
                cols = 0;
                data = null;
                header = null;
            }
            if (header != null) {
                dayText = header.getDayText();
                title = header.getTitle();
                countText = header.getCountText();
            } else {
                dayText = null;
                countText = null;
            }
            if (title != null) {
                // Only an empty title hides the content layout: "" gives value 1 and titleVisible
                // 0, while "News" gives value 0 and titleVisible 1.
                value = title.isEmpty() ? 1 : 0;
            }
            titleVisible = value ^ 1;
            // value is reused to carry the column count, which is 0 when there is no timeline.
            value = cols;
        } else {
            data = null;
            title = null;
            dayText = null;
            countText = null;
            titleVisible = 0;
        }
        if (changed != 0L) {
            VodListBindings.bindCols(vodList, value);
            VodListBindings.bindItems(vodList, data);
            ViewBindings.bindVisible(contentLayout, titleVisible != 0);
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(this.headerText, dayText);
            CamelTextView headerText = this.headerText;
            Intrinsics.checkNotNull(headerText, "view");
            // The header view gets the day text as its main text and the count text as a suffix.
            headerText.setSuffixText(countText);
        }
    }
}
