/*
 * Gives a RecyclerView a fixed number of placeholder rows. Each created row inflates the
 * configured layout and wraps it in a SkeletonLayout, which is put into skeleton state before its
 * SkeletonViewHolder is returned. Binding does no per-position work, so every row looks alike, and
 * getItemCount returns the count given at construction.
 */
package com.bramerel.skeleton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonConfig;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for skeleton placeholders
 * <p>
 * Instantiates layout with a {@link com.faltenreich.skeletonlayout.SkeletonLayout}.
 * </p>
 */
public final class SkeletonAdapter extends RecyclerView.Adapter {

    /**
     * Inflated again for every view holder that is created.
     */
    public final int layoutRes;
    public final int itemCount;
    public final SkeletonConfig config;

    public SkeletonAdapter(@LayoutRes int layoutRes, int itemCount, @NotNull SkeletonConfig config) {
        this.layoutRes = layoutRes;
        this.itemCount = itemCount;
        this.config = config;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding only checks the cast holder for null, because row content never depends on
        // position.
        SkeletonViewHolder rvh = (SkeletonViewHolder)holder;
        Intrinsics.checkNotNullParameter(rvh, "holder");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot applies the parent's layout params without adding the
        // view. The RecyclerView attaches the returned holder's view itself.
        View originView = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(originView, "originView");
        final SkeletonConfig skeletonConfig = config;
        Intrinsics.checkNotNullParameter(skeletonConfig, "config");
        // These reparenting steps keep the wrapper in the inflated view's slot when that view has
        // a parent. A view inflated without attaching has none, so index stays 0 and the remove
        // and add branches are skipped.
        int index = 0;
        ViewParent originParent = originView.getParent();
        ViewGroup parentGroup = originParent instanceof ViewGroup ? (ViewGroup)originParent : null;
        if (parentGroup != null) {
            index = parentGroup.indexOfChild(originView);
        }

        // The params are read before any removal, so the wrapper can take over the inflated view's
        // sizing.
        ViewGroup.LayoutParams layoutParams = originView.getLayoutParams();
        if (parentGroup != null) {
            parentGroup.removeView(originView);
        }

        Context context = originView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "originView.context");
        SkeletonLayout skeletonLayout = new SkeletonLayout(context, (AttributeSet)null, 0, originView, skeletonConfig);
        if (layoutParams != null) {
            skeletonLayout.setLayoutParams(layoutParams);
        }

        if (parentGroup != null) {
            parentGroup.addView((View)skeletonLayout, index);
        }
        skeletonLayout.setLayoutParams(originView.getLayoutParams());
        // The skeleton is shown before the holder leaves this method, so rows start out as
        // placeholders.
        skeletonLayout.showSkeleton();

        return new SkeletonViewHolder(skeletonLayout);
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

}
