/*
 * Binds a Vod6 grid item to eight views: a root row that links to the item's URL, a cover, a rank
 * icon, a top-right label, an info row with a bottom label, a top icon and a title. Storing the
 * item through setVariable sets dirty bit 1 and requests a rebind, while the constructor and
 * invalidateAll set bit 2. executeBindings snapshots and clears these bits under a lock and
 * derives texts, resource IDs and visibility flags from the item. It writes them to the views only
 * when a bit in mask 3 was set.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.c.data.StaticImage;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod6;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodGridItemBinding extends Vod6ItemBinding {

    @NonNull
    public final ShapeableImageView cover;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView bottomLabel;
    @NonNull
    public final BKLinearLayout infoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final BKTextView topRightLabel;
    @NonNull
    public final LinearLayout mboundView0;

    public VodGridItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Indexes 0 to 7 of the mapped array are the root, cover, rank icon, top-right label, info
        // row, top icon, bottom label and title, in that order.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        cover = (ShapeableImageView) bindings[1];
        cover.setTag(null);
        rankIcon = (ImageView) bindings[2];
        rankIcon.setTag(null);
        topRightLabel = (BKTextView) bindings[3];
        topRightLabel.setTag(null);
        infoLayout = (BKLinearLayout) bindings[4];
        infoLayout.setTag(null);
        topIcon = (ImageView) bindings[5];
        topIcon.setTag(null);
        bottomLabel = (TextView) bindings[6];
        bottomLabel.setTag(null);
        titleText = (TextView) bindings[7];
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Mark everything dirty so the first pass binds all views.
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // IDs other than 4 are reported as unhandled by returning false, leaving the stored item
        // and the dirty bits unchanged.
        if (4 != variableId) {
            return false;
        }
        vodItem = (Vod6) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String bottomText;
        int rankResId;
        String topRightText;
        String coverUrl;
        StaticImage staticImage;
        int topResId;
        int rankNum;
        String title;
        int topResIdInt;
        boolean visibleRank;
        boolean visibleBottom;
        boolean visibleTopRight;
        // Reading and zeroing the flags in one synchronized block means a change made during this
        // pass sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Vod6 vodItem = this.vodItem;
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0) {
            // With no item, every text and image is null and both resource IDs are 0. The rank
            // icon is then hidden, and both labels stay visible with null text.
            if (vodItem != null) {
                bottomText = vodItem.getBottomLabel();
                topRightText = vodItem.getTopRightLabel();
                rankNum = vodItem.getRanking();
                topResIdInt = vodItem.getTopResId();
                title = vodItem.getTitle();
                staticImage = vodItem.getImageStatic();
                coverUrl = vodItem.getUrl();
                rankResId = vodItem.getRankResId();
            } else {
                bottomText = null;
                topRightText = null;
                staticImage = null;
                coverUrl = null;
                rankNum = 0;
                title = null;
                topResIdInt = 0;
                rankResId = 0;
            }
            // Labels are hidden only when they are present but empty.
            boolean bottomEmpty = bottomText != null ? bottomText.isEmpty() : false;
            boolean topRightEmpty = topRightText != null ? topRightText.isEmpty() : false;
            // The rank icon shows only for a positive ranking: 3 shows it, while 0 or -1 hides it.
            if (rankNum > 0) {
                visibleRank = true;
            } else {
                visibleRank = false;
            }
            // The bottom text decides whether the whole info row is shown, not just the bottom
            // label. For example, a bottom label of "" hides infoLayout, while null keeps it
            // visible.
            visibleBottom = !bottomEmpty;
            visibleTopRight = !topRightEmpty;
            topResId = topResIdInt;
        } else {
            // When no bit in mask 3 is set, these defaults are never written to views, because the
            // block below checks the same mask.
            bottomText = null;
            topRightText = null;
            rankNum = 0;
            title = null;
            staticImage = null;
            coverUrl = null;
            topResId = 0;
            rankResId = 0;
            visibleRank = false;
            visibleBottom = false;
            visibleTopRight = false;
        }
        if (itemDirty != 0) {
            ViewBindings.bindLinkTo(this.mboundView0, coverUrl);
            ImageViewBindings.bindVodCover(this.cover, staticImage);
            // This null check guards the direct setImageResource call, which, unlike the helper
            // calls around it, is made on the view itself.
            Intrinsics.checkNotNullParameter(this.rankIcon, "view");
            this.rankIcon.setImageResource(rankResId);
            ViewBindings.bindVisible(this.rankIcon, visibleRank);
            TextViewBindingAdapter.setText(this.topRightLabel, topRightText);
            ViewBindings.bindVisible(this.topRightLabel, visibleTopRight);
            ViewBindings.bindVisible(this.infoLayout, visibleBottom);
            ImageViewBindings.bindLoadSrc(this.topIcon, topResId);
            TextViewBindingAdapter.setText(this.bottomLabel, bottomText);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
