package com.belrolin.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.recyclerview.SkeletonRecyclerView;
import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility for applying skeleton loading behavior to RecyclerView.
 */
public final class SkeletonHelper {

    /**
     * Applies a skeleton to the RecyclerView, styled from the view's context.
     *
     * @param recyclerView The target RecyclerView
     * @param itemLayoutId Item layout id passed to the skeleton
     * @return the skeleton wrapping the RecyclerView
     */
    public static Skeleton applySkeleton(
            RecyclerView recyclerView,
            int itemLayoutId
    ) {
        // Skeleton config read from the view's context
        Context context = recyclerView.getContext();
        // Fails fast with the name "context" if the view has no context.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The skeleton config is read from the view's own context, so the theme of the hosting
        // screen decides the styling.
        SkeletonConfig config = SkeletonDefaults.fromContext(context);
        Intrinsics.checkNotNullParameter(recyclerView, "$this$applySkeleton");

        // The item layout id is passed through unchanged along with the config built above.
        return new SkeletonRecyclerView(recyclerView, itemLayoutId, 3, config);
    }
}
