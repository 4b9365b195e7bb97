/*
 * Observer that picks its reaction by kind: for kinds 0, 1 and 2 the target is a one-argument
 * function that receives the changed value, cast to String for kind 0, while any other kind treats
 * the target as a FavorActivity and calls updateEditVisibility, ignoring the value.
 */
package com.velmetia;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.video.ui.home.CategoryFragment;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerWrapper implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                Function1 topicCallback = (Function1) this.target;
                // A value that is not a String makes this cast throw ClassCastException before the
                // callback runs.
                String topic = (String) value;
                Intrinsics.checkNotNullParameter(topicCallback, "$tmp0");
                topicCallback.invoke(topic);
                return;
            case 1:
                Function1 mainCallback = (Function1) this.target;
                KProperty[] mainProperties = MainActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(mainCallback, "$tmp0");
                mainCallback.invoke(value);
                return;
            case 2:
                Function1 categoryCallback = (Function1) this.target;
                KProperty[] categoryProperties = CategoryFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(categoryCallback, "$tmp0");
                categoryCallback.invoke(value);
                return;
            // Every kind besides 0, 1 and 2, negatives included, lands here.
            default:
                FavorActivity activity = (FavorActivity) this.target;
                KProperty[] favorProperties = FavorActivity.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.updateEditVisibility();
                return;
        }
    }

    /**
     * Takes the target first and the kind second; a kind without its own case selects the
     * FavorActivity branch, so the target must then be of that type.
     */
    public ConsumerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }
}
