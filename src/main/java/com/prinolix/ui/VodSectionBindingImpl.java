/*
 * Fills one VOD section from the bound VodSection2: the vod list's column count and items, the
 * root's top padding, and the header's icon, HTML title, more link and subtitle, each with its
 * visibility. setVariable and invalidateAll only record dirty bits and request a rebind.
 * executeBindings takes and clears those bits, derives the visibility flags from the section and
 * its header, and writes every view together whenever bit 0x1 (new section) or bit 0x2 (full
 * invalidation) is set. The list view itself, vodList, and the mVodSection field belong to the
 * parent binding. This class supplies them through the super call and setVariable.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.data.VodSection2;
import com.quateria.k23.R;

public final class VodSectionBindingImpl extends VodSection2ItemBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    @androidx.annotation.NonNull
    public final android.widget.TextView moreLink;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitle;

    public VodSectionBindingImpl(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Seven views are collected into the bindings array. Indices 0 to 5 become this class's
        // fields, and index 6 is the vod list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private VodSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list view at index 6 is handed to the parent constructor, so vodList is already set
        // when the next line clears its tag.
        super(bindingComponent, root, (SimpleVodList) bindings[6]);
        this.vodList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.moreLink = (android.widget.TextView) bindings[4];
        this.moreLink.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[5];
        this.subtitle.setTag(null);
        // Storing this binding on the root under the dataBinding id lets later lookups on the root
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This replaces the all-ones start value of the field, so the first executeBindings
            // sees the full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Marks a full invalidation, so the next executeBindings rewrites every view even if the
        // section has not changed.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a change is still waiting for executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the bound section variable
        if (4 == variableId) {
            this.mVodSection = (VodSection2) variable;
            synchronized (this) {
                // The bit is OR-ed in, so a pending full invalidation is kept.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            // A false return tells the caller that this binding does not hold a variable with that
            // id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made after this point set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vodSectionHeaderIcon = null;
        int vodSectionCols = 0;
        java.lang.String vodSectionHeaderSubTitle = null;
        com.c.data.Header vodSectionHeader = null;
        java.util.List<com.c.data.VodListItem> vodSectionData = null;
        com.solrenix.film.video.data.VodSection2 vodSection = mVodSection;
        float vodSectionVodTitleZeroAppGap = 0;
        boolean vodIsSingle = false;
        boolean hasHeader = false;
        boolean hasIcon = false;
        java.lang.String vodSectionHeaderTitle = null;
        java.lang.String vodSectionHeaderUrl = null;
        boolean hasSubTitle = false;
        boolean hasUrl = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null section leaves cols at 0 and header and data null. As a result,
                // vodIsSingle and hasHeader are false, the padding uses app_gap and listContainer
                // is hidden.
                if (vodSection != null) {
                    // read vodSection.data
                    vodSectionData = vodSection.getData();
                    // read vodSection.cols
                    vodSectionCols = vodSection.getCols();
                    // read vodSection.header
                    vodSectionHeader = vodSection.getHeader();
                }


                // read vodSection.cols == -1
                vodIsSingle = (vodSectionCols) == (-1);
                // read vodSection.header != null
                hasHeader = (vodSectionHeader) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits exist only in the local copy and never reach mDirtyFlags.
                if(vodIsSingle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // With no header, the icon, subtitle, title and url all stay null, so the checks below
            // hide the icon, subtitle and more link.
            if (vodSectionHeader != null) {
                // read vodSection.header.icon
                vodSectionHeaderIcon = vodSectionHeader.getIcon();
                // read vodSection.header.subTitle
                vodSectionHeaderSubTitle = vodSectionHeader.getSubTitle();
                // read vodSection.header.title
                vodSectionHeaderTitle = vodSectionHeader.getTitle();
                // read vodSection.header.url
                vodSectionHeaderUrl = vodSectionHeader.getUrl();
            }


            // read vodIsSingle ? @dimen/zero : @dimen/app_gap
            vodSectionVodTitleZeroAppGap = ((vodIsSingle) ? (rootLayout.getResources().getDimension(com.solrenix.film.video.R.dimen.zero)) : (rootLayout.getResources().getDimension(com.solrenix.film.video.R.dimen.app_gap)));
            // Only nullness is tested here. The empty-string check comes after this block, and it
            // depends on bit 0x8 being set.
            hasIcon = vodSectionHeaderIcon != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Worked cases: a null subtitle counts as length 0 and "" has length 0, so both are
            // hidden. "New" has length 3, so it is shown.
            hasSubTitle = (vodSectionHeaderSubTitle != null ? vodSectionHeaderSubTitle.length() : 0) > 0;
            // The same length rule applies to the url, so a null or empty url hides the more link.
            hasUrl = (vodSectionHeaderUrl != null ? vodSectionHeaderUrl.length() : 0) > 0;
        }
        // the icon is shown only when it is set and not empty
        boolean iconNotEmpty = (dirtyFlags & 0x8L) != 0 && (vodSectionHeaderIcon != null ? vodSectionHeaderIcon.length() : 0) > 0;
        // The && binds tighter than ?:, so the icon is visible only when a rebind is running, the
        // icon is non-null, and it is non-empty. For example, an icon of "" yields hasIcon true
        // but iconNotEmpty false, so the icon is hidden.
        boolean iconVisible = (dirtyFlags & 0x3L) != 0 && hasIcon ? iconNotEmpty : false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The column count is set before the items, so the list has its layout when the data
            // arrives.
            com.prinotix.VodListBindings.bindCols(this.vodList, vodSectionCols);
            com.prinotix.VodListBindings.bindItems(this.vodList, vodSectionData);
            // Worked example: cols -1 makes vodIsSingle true and gives the zero dimension. Any
            // other value, such as 2, gives app_gap.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, vodSectionVodTitleZeroAppGap);
            // listContainer is shown exactly when the section has a header, regardless of whether
            // the header's fields are empty.
            com.prinotix.ViewBindings.bindVisible(this.listContainer, hasHeader);
            com.prinotix.ImageViewBindings.bindCover(this.icon, vodSectionHeaderIcon);
            // The cover is loaded even when the icon is hidden, so a null or empty icon is still
            // passed to bindCover.
            com.prinotix.ViewBindings.bindVisible(this.icon, iconVisible);
            com.prinotix.TextViewBindings.bindHtml(this.title, vodSectionHeaderTitle);
            com.prinotix.ViewBindings.bindLinkTo(this.moreLink, vodSectionHeaderUrl);
            // The url is bound as the link target before its visibility is decided, so an empty
            // url is set on a hidden view.
            com.prinotix.ViewBindings.bindVisible(this.moreLink, hasUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vodSectionHeaderSubTitle);
            // The subtitle text is set even when it is null or empty. Visibility alone keeps it
            // off screen.
            com.prinotix.ViewBindings.bindVisible(this.subtitle, hasSubTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
