/*
 * Binds a topic header onto a collapsing detail page with a cover image, a total count and two
 * text views. Views with binding tags take slots 0 to 4 of the mapped array, and views known only
 * by id go into slots 5 to 11 through sViewsWithIds; the parent binding keeps most of them.
 * setTopicHeader records the header, marks bit 1 and requests a rebind. executeBindings then
 * writes the cover, the total text, the summary and the title, along with a visibility flag that
 * is false only for an empty summary.
 */
package com.prinolix.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrenix.film.video.data.VodTopicHeader;
import com.quateria.k23.R;

public final class TopicDetailBinding extends ActivityVodNetflixBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.solrenix.film.video.R.id.appbar, 5);
        sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_toolbar, 6);
        sViewsWithIds.put(com.solrenix.film.video.R.id.txt_sum, 7);
        sViewsWithIds.put(com.solrenix.film.video.R.id.toolbar, 8);
        sViewsWithIds.put(com.solrenix.film.video.R.id.lyt_search, 9);
        sViewsWithIds.put(com.solrenix.film.video.R.id.list, 10);
        sViewsWithIds.put(com.solrenix.film.video.R.id.btn_top, 11);
    }

    @NonNull
    public final TextView totalText;
    public long mDirtyFlags = -1L;

    public TopicDetailBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 12 slots: tags 0 to 4 plus the seven ids registered in sViewsWithIds.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private TopicDetailBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Slots passed to the parent: 5 is the app bar, 11 the top button frame, 1 the cover, 10
        // the list, 9 the search image, 8 the title bar, and 4 and 3 the two text views.
        super(dataBindingComponent, view, (AppBarLayout) objArr[5], (BKFrameLayout) objArr[11], (ImageView) objArr[1], (RecyclerView) objArr[10], (ImageView) objArr[9], (CenteredTitleBar) objArr[8], (TextView) objArr[4], (TextView) objArr[3]);
        // these views are mapped but not kept by the parent binding
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) objArr[6];
        BKFrameLayout sumLayout = (BKFrameLayout) objArr[7];
        coverImage.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        totalText = (TextView) objArr[2];
        totalText.setTag(null);
        titleText.setTag(null);
        commentText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setTopicHeader(@Nullable VodTopicHeader header) {
        topicHeader = header;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (4 == variableId) {
            // The cast throws ClassCastException for a value that is not a VodTopicHeader; null is
            // accepted and later clears the views.
            setTopicHeader((VodTopicHeader) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        String totalText;
        boolean isEmpty;
        String summary;
        String title;
        String cover;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodTopicHeader topicHeader = this.topicHeader;
        boolean showSummary;
        if ((dirtyFlags & 3) != 0) {
            if (topicHeader != null) {
                cover = topicHeader.getCover();
                totalText = topicHeader.getTotalText();
                summary = topicHeader.getSummary();
                title = topicHeader.getTitle();
            } else {
                cover = null;
                totalText = null;
                title = null;
                summary = null;
            }
            // A null summary gives isEmpty false, so showSummary is true; only an empty string
            // turns it off. Example: "" gives isEmpty true and showSummary false.
            if (summary != null) {
                isEmpty = summary.isEmpty();
            } else {
                isEmpty = false;
            }
            showSummary = !isEmpty;
        } else {
            cover = null;
            totalText = null;
            title = null;
            summary = null;
            // These defaults are never written to the views, because the write block tests the
            // same mask.
            showSummary = false;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindings.bindHsrc(coverImage, cover);
            // this.totalText is the view, while the bare totalText is the local string read from
            // the header.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalText);
            // titleText receives the summary and its visibility flag, while commentText on the
            // following line receives the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, summary);
            ViewBindings.bindVisible(titleText, showSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentText, title);
        }
    }
}
