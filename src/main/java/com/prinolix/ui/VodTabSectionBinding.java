/*
 * Data-binding implementation for a tabbed vod section: it binds one VodSection4 (variable id 4)
 * to a header row and to the inherited pager. The header row has an icon, an HTML title, a
 * subtitle and a "more" link. The pager receives the section's column count and its list of tab
 * pages. Shared state is dirtyFlags under synchronized(this), with 0x1 for section replaced and
 * 0x2 for a full rebind. executeBindings clears the flags, adds 0x8 or 0x4 to its local copy
 * depending on whether the header icon is non-null, and then writes every view.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.Header;
import com.c.data.VodTabPageData;
import com.c.ui.block.VodTabPager2View;
import com.solrenix.film.video.data.VodSection4;
import com.quateria.k23.R;

import java.util.List;

public final class VodTabSectionBinding extends TabDataBinding  {

    // dirty flag
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final TextView subTitleView;

    public VodTabSectionBinding(@NonNull View root, @Nullable DataBindingComponent __binding) {
        // mapBindings yields a 7-slot array of the layout's views, cast by index in the private
        // constructor.
        this(root, __binding, mapBindings(__binding, root, 7, null, null));
    }

    private VodTabSectionBinding(View root, DataBindingComponent __binding, Object[] __kbindings) {
        // Index 6 is the VodTabPager2View handed to the superclass, which exposes it as pager.
        super(__binding, root, (VodTabPager2View) __kbindings[6]);
        ((LinearLayout) __kbindings[0]).setTag(null);
        // The root LinearLayout at index 0 only has its tag cleared above and is not kept in a
        // field; the header views start at index 1.
        this.headerLayout = (LinearLayout) __kbindings[1];
        this.headerLayout.setTag(null);
        this.iconView = (ImageView) __kbindings[2];
        this.iconView.setTag(null);
        this.titleView = (TextView) __kbindings[3];
        this.titleView.setTag(null);
        this.moreView = (TextView) __kbindings[4];
        this.moreView.setTag(null);
        this.subTitleView = (TextView) __kbindings[5];
        this.subTitleView.setTag(null);
        this.pager.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Forces the first executeBindings to write all views while section is still null.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only accepted variable id, and it stores section; other ids return false.
        if (4 == variableId) {
            this.section = (VodSection4) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent setVariable
            // is picked up by a later pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String headerIcon = null;
        String sectionHeaderSubTitle = null;
        String sectionHeaderTitle = null;
        String headerUrl = null;
        int sectionCols = 0;
        boolean sectionHeaderExists = false;
        List<VodTabPageData> sectionData = null;
        boolean hasHeaderIcon = false;
        boolean headerSubTitleVisible = false;
        boolean headerUrlVisible = false;
        VodSection4 section = this.section;
        if ((dirtyFlags & 0x3L) != 0) {
                Header sectionHeader = null;

                // A null section leaves cols at 0 and data and header null, so the header row is
                // hidden and the pager receives 0 and null.
                if (section != null) {
                    // read Section.data
                    sectionData = section.getData();
                    // read Section.cols
                    sectionCols = section.getCols();
                    // read Section.header
                    sectionHeader = section.getHeader();
                }


                // read Section.header != null
                sectionHeaderExists = sectionHeader != null;


                if (sectionHeader != null) {
                    // read Section.header.icon
                    headerIcon = sectionHeader.getIcon();
                    // read Section.header.subTitle
                    sectionHeaderSubTitle = sectionHeader.getSubTitle();
                    // read Section.header.title
                    sectionHeaderTitle = sectionHeader.getTitle();
                    // read Section.header.url
                    headerUrl = sectionHeader.getUrl();
                }
                // read Section.header.icon != null
                hasHeaderIcon = headerIcon != null;
            // Always true inside the enclosing block. It records 0x8 for a non-null icon or 0x4
            // otherwise, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasHeaderIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Section.header.subTitle.length() > 0
                headerSubTitleVisible = (sectionHeaderSubTitle != null ? sectionHeaderSubTitle.length() : 0) > 0;
                // read Section.header.url.length() > 0
                headerUrlVisible = (headerUrl != null ? headerUrl.length() : 0) > 0;
        }
        // The length check runs only when bit 0x8 says the icon is non-null. For example, an icon
        // of "ic" has length 2, so the icon is visible, while "" keeps it hidden.
        boolean headerIconNotEmpty = (dirtyFlags & 0x8L) != 0 && (headerIcon != null ? headerIcon.length() : 0) > 0;
        boolean headerIconVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // read Section.header.icon.length() > 0
                headerIconVisible = hasHeaderIcon && headerIconNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.bindVisible(this.headerLayout, sectionHeaderExists);
            // bindCover receives the icon string even when the icon view is about to be hidden.
            ImageViewBindings.bindCover(this.iconView, headerIcon);
            ViewBindings.bindVisible(this.iconView, headerIconVisible);
            // The title is rendered through bindHtml.
            TextViewBindings.bindHtml(this.titleView, sectionHeaderTitle);
            ViewBindings.bindLinkTo(this.moreView, headerUrl);
            ViewBindings.bindVisible(this.moreView, headerUrlVisible);
            TextViewBindingAdapter.setText(this.subTitleView, sectionHeaderSubTitle);
            ViewBindings.bindVisible(this.subTitleView, headerSubTitleVisible);
            // The pager is updated last, with the column count and page list read from the same
            // section snapshot as the header.
            this.pager.setTabPages(sectionCols, sectionData);
        }
    }
}
