/*
 * Binds a VodSection3 to a section block: a header row with an icon, title, link and subtitle,
 * plus a SimpleVodList fed with the section's items and column count. setVariable stores the
 * section, sets bit 1 of mDirtyFlags and requests a rebind, while invalidateAll sets bit 2
 * instead. executeBindings takes the bits under the lock, derives every value from the section and
 * its header, and writes all views when either bit was set. Visibility of the header, icon, link
 * and subtitle is worked out from nulls and string lengths.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.prinotix.VodListBindings;
import androidx.databinding.DataBindingComponent;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.data.VodSection3;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class VodSectionBinding4 extends ItemVodSection3Binding {

    /**
     * Starts with every bit set; the constructor resets it to 2 so the first pass rebinds
     * everything.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView urlText;

    @NonNull
    public final TextView subtitleText;

    public VodSectionBinding4(@NonNull final View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 7 slots from binding tags only, since no id table is passed.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, null));
    }

    private VodSectionBinding4(@NonNull final View root, @Nullable DataBindingComponent bindingComponent,
            final Object[] bindings) {
        // Slot 6 is the SimpleVodList handed to the superclass, slot 0 is the root LinearLayout,
        // and slots 1 to 5 are the header views below.
        super(bindingComponent, root
            , (SimpleVodList) bindings[6]);
        this.vodList.setTag((String) null);
        ((LinearLayout) bindings[0]).setTag((String) null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag((String) null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag((String) null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((String) null);
        this.urlText = (TextView) bindings[4];
        this.urlText.setTag((String) null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag((String) null);
        // Stores this binding on the root under the dataBinding tag id, so the binding can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a section only show after
        // setVariable or invalidateAll.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // Writes the section field directly and marks bit 1; 4 is the only variable id
            // accepted, and any other id returns false.
            this.section = (VodSection3) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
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
            // Reading and clearing happen in one locked step, so a setVariable during binding
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VodSection3 section = this.section;
        // Non-zero for bit 1 (new section) or bit 2 (invalidateAll).
        long sectionDirty = dirtyFlags & 0x3L;
        // Starts null and is set only from a non-null header, so with no header the icon counts as
        // absent.
        java.lang.String sectionHeaderIcon = null;
        boolean flag;
        boolean sectionHeaderIconNotNull;
        boolean sectionHeaderSubTitleLengthEn;
        List<VodListItem> sectionData;
        int sectionCols;
        java.lang.String sectionHeaderSubTitle;
        java.lang.String sectionHeaderTitle;
        java.lang.String sectionHeaderUrl;
        boolean sectionHeaderUrlLengthEn;

        if (sectionDirty != 0) {
            Header sectionHeader;
            // A null section gives a null header, null data and 0 columns, which also hides the
            // header row.
            if (section != null) {
                // read section.data
                sectionData = section.getData();
                // read section.cols
                sectionCols = section.getCols();
                // read section.header
                sectionHeader = section.getHeader();
            } else {
                sectionHeader = null;
                sectionData = null;
                sectionCols = 0;
            }
            if (sectionHeader != null) {
                // read section.header.icon
                sectionHeaderIcon = sectionHeader.getIcon();
                // read section.header.subTitle
                sectionHeaderSubTitle = sectionHeader.getSubTitle();
                // read section.header.title
                sectionHeaderTitle = sectionHeader.getTitle();
                // read section.header.url
                sectionHeaderUrl = sectionHeader.getUrl();
            } else {
                sectionHeaderSubTitle = null;
                sectionHeaderTitle = null;
                sectionHeaderUrl = null;
            }
            // read section.header != null
            flag = sectionHeader != null;
            // read (section.header.icon) != null
            sectionHeaderIconNotNull = sectionHeaderIcon != null;
            // Bits 0x8 and 0x4 are set only in the local copy and record whether the header icon
            // is non-null; they never reach mDirtyFlags.
            if (sectionDirty != 0) {
                if (sectionHeaderIconNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read section.header.subTitle.length()
            int sectionHeaderSubTitleLength = (sectionHeaderSubTitle) != null ? (sectionHeaderSubTitle.length()) : 0;
            // read section.header.url.length()
            int sectionHeaderUrlLength = (sectionHeaderUrl) != null ? (sectionHeaderUrl.length()) : 0;
            // A link or subtitle shows only with at least one character: null and "" give length 0
            // and hide the view, while "More" gives 4 and shows it.
            sectionHeaderSubTitleLengthEn = sectionHeaderSubTitleLength > 0;
            sectionHeaderUrlLengthEn = sectionHeaderUrlLength > 0;
        } else {
            // These defaults never reach the views, because the writes below test the same 0x3
            // mask that led to this branch.
            sectionData = null;
            sectionHeaderSubTitle = null;
            sectionHeaderTitle = null;
            sectionHeaderUrl = null;
            flag = false;
            sectionHeaderSubTitleLengthEn = false;
            sectionHeaderIconNotNull = false;
            sectionCols = 0;
            sectionHeaderUrlLengthEn = false;
        }
        // The icon length is only checked when the icon is set
        boolean sectionHeaderIconLengthEn = (dirtyFlags & 0x8L) != 0
            && ((sectionHeaderIcon) != null ? (sectionHeaderIcon.length()) : 0) > 0;
        // The icon shows only when it is non-null and non-empty: null sets 0x4 and gives false, ""
        // sets 0x8 but has length 0 and gives false, and "a.png" sets 0x8 with length 5 and gives
        // true.
        boolean iconVisible = (dirtyFlags & 0x3L) != 0
            ? (sectionHeaderIconNotNull ? sectionHeaderIconLengthEn : false) : false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The column count is applied before the items; a null section passes 0 columns and
            // null data.
            VodListBindings.bindCols(this.vodList, sectionCols);
            VodListBindings.bindItems(this.vodList, sectionData);
            // The header row's visibility depends only on whether a header exists, and the title
            // text is written in either case.
            ViewBindings.bindVisible(this.headerLayout, flag);
            ImageViewBindings.bindCover(this.icon, sectionHeaderIcon);
            ViewBindings.bindVisible(this.icon, iconVisible);
            TextViewBindings.bindHtml(this.titleText, sectionHeaderTitle);
            // The link is bound first, then shown or hidden by its length.
            ViewBindings.bindLinkTo(this.urlText, sectionHeaderUrl);
            ViewBindings.bindVisible(this.urlText, sectionHeaderUrlLengthEn);
            TextViewBindingAdapter.setText(this.subtitleText, sectionHeaderSubTitle);
            ViewBindings.bindVisible(this.subtitleText, sectionHeaderSubTitleLengthEn);
        }
    }
}
