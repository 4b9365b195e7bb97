/*
 * Acts as a single LiveData observer class for several screens, with its behaviour chosen by the
 * kind given at construction. Kinds 0 and 1 pass each new value to a stored Kotlin function. Every
 * other kind ignores the value and calls reload() on the stored VodPlayerActivity. Each branch
 * casts the target without checking it, so target and kind must be paired correctly.
 */
package com.ixleza;

import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.shelf.FavorVideoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VodConsumerDispatcher implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    /**
     * A kind of 2 or more with a target that is not a VodPlayerActivity throws ClassCastException
     * on the first change.
     */
    public VodConsumerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = ArticleCommentDetailActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                int unusedIndex = FavorVideoFragment.unusedIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // For example, kind 2 with a player activity as the target reloads the player on every
            // emission, whatever value was posted.
            default: {
                VodPlayerActivity activity = (VodPlayerActivity) target;
                int defaultIndex = VodPlayerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.reload();
                return;
            }
        }
    }
}
