/*
 * Data-binding implementation for a vod section: it binds one VodSection5 (variable id 4) to a
 * header row and to the inherited vodList. The header row has an icon, an HTML title, a subtitle
 * and a "more" link. The binding also sets the container's top padding from the section's column
 * count. Shared state is dirtyFlags under synchronized(this), with 0x1 for section replaced and
 * 0x2 for a full rebind. executeBindings clears the flags, then adds branch bits to its local
 * copy: 0x20 or 0x10 for whether cols is -1, and 0x8 or 0x4 for whether the header icon is
 * non-null.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.TextViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.solrenix.film.video.data.VodSection5;
import com.quateria.k23.R;

import java.util.List;

public final class VodSectionBinding3 extends VodSectionBinding5  {

    // dirty flag
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout container;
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

    public VodSectionBinding3(@NonNull View root, @Nullable DataBindingComponent __binding) {
        // mapBindings returns 7 mapped views, indexed 0 to 6 as cast in the private constructor.
        this(root, __binding, mapBindings(__binding, root, 7, null, null));
    }

    private VodSectionBinding3(View root, DataBindingComponent __binding, Object[] __kbindings) {
        // Index 6 is the SimpleVodNoSpaceList given to the superclass, which exposes it as
        // vodList.
        super(__binding, root, (SimpleVodNoSpaceList) __kbindings[6]);
        this.vodList.setTag(null);
        this.container = (LinearLayout) __kbindings[0];
        this.container.setTag(null);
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
        // Attaches this binding to the root under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Requests a full first bind even before any section has been set.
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
        // Nothing observable is registered, so no field change ever marks this binding dirty.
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
        // Only id 4 is handled, and it stores section; every other id returns false without
        // changing state.
        if (4 == variableId) {
            this.section = (VodSection5) variable;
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
            // Snapshot and clear happen under the lock, so a section set during this pass sets a
            // new bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String headerIcon = null;
        String sectionHeaderSubTitle = null;
        String sectionHeaderTitle = null;
        String headerUrl = null;
        VodSection5 section = this.section;
        int sectionCols = 0;
        List<VodListItem> sectionData = null;
        float convert = 0.0f;
        boolean sectionHeaderExists = false;
        boolean hasHeaderIcon = false;
        boolean headerSubTitleVisible = false;
        boolean headerUrlVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
                Header sectionHeader = null;

                // A null section leaves cols at 0, data null and header null. The header then
                // reads as absent, and since 0 is not -1 the padding becomes app_gap.
                if (section != null) {
                    // read Section.data
                    sectionData = section.getData();
                    // read Section.cols
                    sectionCols = section.getCols();
                    // read Section.header
                    sectionHeader = section.getHeader();
                }


                // read Section.cols == -1
                boolean booleanCSectionColsM1 = sectionCols == -1;
                // read Section.header != null
                sectionHeaderExists = sectionHeader != null;
            // The condition repeats the enclosing check and is always true here. The bit lands
            // only in the local copy; 0x20 marks cols == -1 and 0x10 marks any other value, and
            // neither bit is tested later.
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanCSectionColsM1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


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

                // read Section.cols == -1 ? @dimen/zero : @dimen/app_gap
                convert = this.container.getResources().getDimension(booleanCSectionColsM1
                        ? com.solrenix.film.video.R.dimen.zero : com.solrenix.film.video.R.dimen.app_gap);
                // read Section.header.icon != null
                hasHeaderIcon = headerIcon != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasHeaderIcon) {
                        // 0x8 records a non-null icon. The icon-length test below runs only when
                        // this bit is set, so it never calls length() on null.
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
        // For example, an icon of "" gives hasHeaderIcon true and bit 0x8 set, but a length of 0,
        // so the icon is hidden. A null icon sets 0x4 instead, and headerIconNotEmpty is false.
        boolean headerIconNotEmpty = (dirtyFlags & 0x8L) != 0 && (headerIcon != null ? headerIcon.length() : 0) > 0;
        boolean headerIconVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // read Section.header.icon.length() > 0
                headerIconVisible = hasHeaderIcon && headerIconNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Columns are set before the items, and both come from the same section snapshot; a
            // null section passes 0 and null.
            this.vodList.setCols(sectionCols);
            this.vodList.setItems(sectionData);
            // Applies the padding computed from cols to the container's top edge.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, convert);
            ViewBindings.bindVisible(this.headerLayout, sectionHeaderExists);
            // The icon is handed to bindCover even when it will be hidden, so a null or empty icon
            // still reaches that method.
            ImageViewBindings.bindCover(this.iconView, headerIcon);
            ViewBindings.bindVisible(this.iconView, headerIconVisible);
            // The title goes through bindHtml rather than plain setText.
            TextViewBindings.bindHtml(this.titleView, sectionHeaderTitle);
            // The "more" view is linked to the header url and is shown only when that url is
            // non-empty.
            ViewBindings.bindLinkTo(this.moreView, headerUrl);
            ViewBindings.bindVisible(this.moreView, headerUrlVisible);
            TextViewBindingAdapter.setText(this.subTitleView, sectionHeaderSubTitle);
            ViewBindings.bindVisible(this.subTitleView, headerSubTitleVisible);
        }
    }
}
