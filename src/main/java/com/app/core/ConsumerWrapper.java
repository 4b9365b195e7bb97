/*
 * Adapts ResultCallback calls to one of two targets, chosen by type. Codes 0 and 1 treat target as
 * a function and pass the value to it.
 */
package com.app.core;

import com.melsatia.ResultCallback;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;

/**
 * The constructor takes the target first and the type second, which is the opposite order from the
 * other wrappers.
 */
public final class ConsumerWrapper implements ResultCallback {

    public final int type;
    public final Object target;

    public ConsumerWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The casts follow the type code: if target is not a Function1 for codes 0 and 1, or not a
        // SubscribeActivity for other codes, a ClassCastException is thrown.
        switch(this.type) {
            case 0 ->
                    {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.jvm.functions.Function1)this.target, "$tmp0");
                ((kotlin.jvm.functions.Function1)this.target).invoke(value);
            }
            case 1 ->
                    {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.jvm.functions.Function1)this.target, "$tmp0");
                ((kotlin.jvm.functions.Function1)this.target).invoke(value);
            }
            default ->
                    {
                // This branch ignores the received value and only asks the activity's view model
                // to refresh.
                SubscribeActivity activity = (SubscribeActivity)this.target;
                kotlin.reflect.KProperty<Object>[] properties = SubscribeActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().refresh();
            }
        }

    }

}
