/*
 * Acts as a single LiveData observer class for several screens, with its behaviour chosen by the
 * kind number given at construction. Kinds 0, 1 and 2 forward each new value to a stored Kotlin
 * function. Any other kind ignores the value and puts the stored VodPlayerActivity into full
 * screen. Each branch casts the target without checking it, so the target must match the kind.
 */
package com.ixleza;

import com.solrenix.film.video.ui.article.ArticleCommentsActivity;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.shelf.FavorVideoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerDispatcher implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second; a kind outside 0 to 2 paired with a target that
     * is not a VodPlayerActivity throws ClassCastException on the first change.
     */
    public ConsumerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = ArticleCommentsActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                int unusedIndex = FavorVideoFragment.unusedIndex;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // The observed value is not read here; every change, whatever its content, only
            // triggers setFullScreen(true). For example, kind 3 with a player activity as the
            // target goes full screen on each emission.
            default: {
                VodPlayerActivity activity = (VodPlayerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setFullScreen(true);
                return;
            }
        }
    }
}
