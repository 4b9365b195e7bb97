/*
 * Fills the release section: a header with a title, a day text and a count suffix, plus a
 * SimpleVodProList of items laid out in columns. The constructor maps five views, clears their
 * tags, registers this object on the root, sets the full-rebind bit 0x2 and requests a rebind.
 * setVariable with id 4 stores the VodRelease, sets bit 0x1 and requests a rebind. executeBindings
 * clears the flags under a lock, derives header text and visibility from the release, then pushes
 * columns, items and texts into the views.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKLinearLayout;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.tv.CamelTextView;
import com.c.ui.widget.SimpleVodProList;
import com.c.ui.widget.XuLineFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VodRelease;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Collections;
import java.util.List;

public final class VodReleaseBindingImpl extends VodReleaseBinding {

    /**
     * Starts as all bits set; the constructor then sets it to 0x2 for the first full pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final BKLinearLayout vodReleaseHeader;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CamelTextView dayView;

    public VodReleaseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has five slots, 0 to 4, and null means no id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private VodReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the list handed to the superclass as vodProList; slots 0 to 3 are read below.
        super(bindingComponent, root, ((SimpleVodProList) (bindings[4])));
        this.vodProList.setTag(null);
        XuLineFrameLayout vodReleaseRoot = ((XuLineFrameLayout) bindings[0]);
        vodReleaseRoot.setTag(null);
        vodReleaseHeader = ((BKLinearLayout) bindings[1]);
        vodReleaseHeader.setTag(null);
        titleView = ((TextView) bindings[2]);
        titleView.setTag(null);
        dayView = ((CamelTextView) bindings[3]);
        dayView.setTag(null);
        // Tagging the root lets a later lookup on this view return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // The field is written directly; the dirty bit and rebind that follow make the views
            // pick it up.
            mRelease = (VodRelease) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the same lock setVariable uses, so a change made while
            // binding schedules another pass.
            mDirtyFlags = 0;
        }
        VodRelease release = mRelease;
        // Masks both the release-changed bit and the full-rebind bit.
        long changed = dirtyFlags & 0x3L;
        // Stays 0 when the release is null, so the list is then given zero columns.
        int releaseCols = 0;
        String headerTitle = null;
        List<VodListItem> releaseData;
        String headerDayText;
        String headerCountText;
        boolean showHeader;

        if (changed != 0) {
            Header releaseHeader;
            if (release != null) {
                releaseData = release.getData();
                releaseHeader = release.getHeader();
                releaseCols = release.getCols();
            } else {
                // A null release gives an empty list, so the non-null check before setItems passes
                // and the list is cleared.
                releaseData = Collections.emptyList();
                releaseHeader = null;
            }
            // With no header, headerTitle stays null, so the header is shown with null texts.
            if (releaseHeader != null) {
                headerDayText = releaseHeader.getDayText();
                headerTitle = releaseHeader.getTitle();
                headerCountText = releaseHeader.getCountText();
            } else {
                headerDayText = null;
                headerCountText = null;
            }
            // the header stays visible unless the title is an empty string
            showHeader = headerTitle == null || !headerTitle.isEmpty();
        } else {
            // Nothing changed; the writes below run under the same condition, so these values are
            // not used.
            releaseData = null;
            headerDayText = null;
            headerCountText = null;
            showHeader = false;
        }
        if (changed != 0) {
            SimpleVodProList colsList = this.vodProList;
            // checkNotNullParameter throws NullPointerException on a null argument; releaseData is
            // checked the same way, so a release whose getData returns null fails here.
            Intrinsics.checkNotNullParameter(colsList, "view");
            colsList.setCols(releaseCols);
            SimpleVodProList itemsList = this.vodProList;
            Intrinsics.checkNotNullParameter(itemsList, "view");
            Intrinsics.checkNotNullParameter(releaseData, "value");
            itemsList.setItems(releaseData);
            // For example, a title of "" hides the header row, while "New" or null keeps it
            // visible.
            ViewBindings.bindVisible(this.vodReleaseHeader, showHeader);
            TextViewBindingAdapter.setText(this.titleView, headerTitle);
            TextViewBindingAdapter.setText(this.dayView, headerDayText);
            CamelTextView dayView = this.dayView;
            Intrinsics.checkNotNullParameter(dayView, "view");
            // The count text is set as a suffix on the day view rather than in a view of its own.
            dayView.setSuffixText(headerCountText);
        }
    }
}
