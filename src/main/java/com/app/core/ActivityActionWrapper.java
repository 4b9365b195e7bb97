/*
 * Adapts a Kotlin one-argument function to the ResultCallback interface. The type code picks a
 * switch branch, but every branch ends the same way: it checks that block is non-null and then
 * passes the received value to it.
 */
package com.app.core;

import com.melsatia.ResultCallback;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;

/**
 * Created with a branch code and a function. Any int is accepted, because codes other than 0, 1
 * and 2 fall into the default branch.
 */
public final class ActivityActionWrapper implements ResultCallback {

    public final int type;
    public final kotlin.jvm.functions.Function1 block;

    public ActivityActionWrapper(int type, kotlin.jvm.functions.Function1 block) {
        this.type = type;
        this.block = block;
    }

    @Override
    public final void accept(Object value) {
        // A null block fails the check with an exception naming $tmp0, before anything is invoked.
        switch(this.type) {
            case 0 ->
                    {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.block, "$tmp0");
                this.block.invoke(value);
            }
            case 1 ->
                    {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.block, "$tmp0");
                this.block.invoke(value);
            }
            case 2 ->
                    {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.block, "$tmp0");
                this.block.invoke(value);
            }
            default ->
                    {
                kotlin.reflect.KProperty<Object>[] properties = SubscribeActivity.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.block, "$tmp0");
                this.block.invoke(value);
            }
        }

    }
}
