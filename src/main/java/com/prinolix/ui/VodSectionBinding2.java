/*
 * Binds one VodSection to a block made of a header (icon, title, subtitle, link) above a
 * SimpleVodList. setVariable stores the section and raises dirty bit 0x1, while the constructor
 * and invalidateAll raise 0x2. executeBindings copies and clears the flags under the object's lock
 * and then derives every view value from the section in one pass. Empty or missing header strings
 * hide their views. A column count of -1 drops the header's top padding to the zero dimension.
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
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solrenix.film.video.data.VodSection;
import com.quateria.k23.R;

import java.util.List;

public final class VodSectionBinding2 extends VodSectionBinding {

    @NonNull
    public final TextView linkView;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout headerContainer;

    /**
     * Bit 0x1 means a new section and bit 0x2 means a full invalidation. Both are read under the
     * object's lock.
     */
    public long dirtyFlags;

    public VodSectionBinding2(@NonNull final View v, @Nullable final DataBindingComponent bindingComponent) {
        this(v, bindingComponent, mapBindings(bindingComponent, v, 7, null, null));
    }

    private VodSectionBinding2(@NonNull final View v, @Nullable final DataBindingComponent bindingComponent,
            final Object[] bindings) {
        // mapBindings returns seven views. Index 6 is the SimpleVodList handed to the superclass,
        // and indices 0 to 5 are assigned below.
        super(bindingComponent, v, (SimpleVodList) bindings[6]);
        dirtyFlags = -1L;

        vodList.setTag(null);
        headerContainer = (LinearLayout)bindings[0];
        headerContainer.setTag(null);
        listContainer = (LinearLayout)bindings[1];
        listContainer.setTag(null);
        iconView = (ImageView)bindings[2];
        iconView.setTag(null);
        titleView = (TextView)bindings[3];
        titleView.setTag(null);
        linkView = (TextView)bindings[4];
        linkView.setTag(null);
        subtitleView = (TextView)bindings[5];
        subtitleView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        v.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable final Object variable) {
        // Only variable id 4 is accepted. Any other id returns false without changing state.
        if (4 != variableId) return false;
        section = (VodSection)variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VodSection vodSection = this.section;
        // bindFlags and sectionFlags use the same mask, so either dirty bit recomputes every value
        // below.
        final long bindFlags = dirtyFlags & 0x3L;
        int cols = 0;
        float padding = 0.0f;
        String icon = null;
        String title = null;
        int length = 0;
        boolean hasIcon = false;

        final long sectionFlags = dirtyFlags & 0x3L;
        boolean hasUrl = false;
        String subTitle = null;
        String url = null;
        boolean hasHeader = false;
        boolean hasSubTitle = false;
        List<VodListItem> data = null;
        if (sectionFlags != 0L) {
            Header header = null;
            // A null section leaves data null, cols 0 and header null, so nothing in the header is
            // shown.
            if(vodSection != null){
                data = vodSection.getData();
                cols = vodSection.getCols();
                header = vodSection.getHeader();
            }

            // cols == -1 means the list spans the full width without side gaps
            final boolean fullWidth = cols == -1;

            // hasHeader later sets the visibility of listContainer.
            hasHeader = (header != null);

            if (bindFlags != 0L) {
                if (fullWidth) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if(header != null){
                icon = header.getIcon();
                subTitle = header.getSubTitle();
                title =header.getTitle();
                url = header.getUrl();
            }else {
                icon = null;
                subTitle = null;
                title = null;
                url = null;
            }
            // The top padding comes from the dimension resources. For example, cols -1 gives the
            // zero dimension, while cols 3 or a null section (cols 0) gives app_gap.
            final float dimension = fullWidth ? headerContainer.getResources().getDimension(com.solrenix.film.video.R.dimen.zero) : headerContainer.getResources().getDimension(com.solrenix.film.video.R.dimen.app_gap);
            hasIcon = icon != null;
            // Bit 0x8 on the local flag copy records a non-null icon, so the empty-string check
            // below runs only in that case.
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (hasIcon) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (subTitle != null) {
                length = subTitle.length();
            } else {
                length = 0;
            }
            padding = dimension;
            // The length variable is reused: first for the subtitle here, then for the url, then
            // for the icon.
            hasSubTitle = length > 0;
            if (url != null) {
                length = url.length();
            } else {
                length = 0;
            }
            hasUrl = (length > 0);
        }

        final long iconFlags = dirtyFlags & 0x8L;
        boolean iconNotEmpty = false;
        if (iconFlags != 0L) {
            if (icon != null) {
                length = icon.length();
            } else {
                length = 0;
            }
            iconNotEmpty = (length > 0);
        }
        final long visibilityFlags = dirtyFlags & 0x3L;
        boolean showIcon = false;
        if (visibilityFlags != 0L) {
            // showIcon is true only when the icon is non-null and non-empty. For example, an icon
            // of "" hides iconView while still passing "" to bindCover.
            showIcon = iconNotEmpty;
            if (!hasIcon) {
                showIcon = false;
            }
        }

        // For example, a header with subtitle "New" and a null url shows the subtitle, hides
        // linkView and shows listContainer.
        if (bindFlags != 0L) {
            VodListBindings.bindCols(vodList, cols);
            VodListBindings.bindItems(vodList, data);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(headerContainer, padding);
            ViewBindings.bindVisible(listContainer, hasHeader);
            ImageViewBindings.bindCover(iconView, icon);
            ViewBindings.bindVisible(iconView, showIcon);
            // The title is passed to bindHtml as markup, while the subtitle is set as plain text.
            TextViewBindings.bindHtml(titleView, title);
            ViewBindings.bindLinkTo(linkView, url);
            ViewBindings.bindVisible(linkView, hasUrl);
            TextViewBindingAdapter.setText(subtitleView, subTitle);
            ViewBindings.bindVisible(subtitleView, hasSubTitle);
        }
    }
}
