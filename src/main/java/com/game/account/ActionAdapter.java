/*
 * Adapts a LiveData Observer onto one of three callbacks picked by kind. Kinds 0 and 1 pass each
 * emitted value to a stored one-argument function. Any other kind ignores the value and calls
 * handleResult on a stored VodPlayerActivity. The constructor takes the target first and the kind
 * second, and the target must be the type its kind expects or the cast in onChanged throws.
 */
package com.game.account;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.ui.video.VideoTabFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAdapter implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Function1 function = (Function1) obj2;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                Function1 listener = (Function1) obj2;
                int i2 = VideoTabFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(listener, "$tmp0");
                listener.invoke(obj);
                return;
            // Any kind other than 0 or 1, negatives included, ends up here, and the emitted value
            // is dropped.
            default:
                VodPlayerActivity vodPlayerActivity = (VodPlayerActivity) obj2;
                int i3 = VodPlayerActivity.playerIndex;
                Intrinsics.checkNotNullParameter(vodPlayerActivity, "this$0");
                vodPlayerActivity.handleResult();
                return;
        }
    }

    public ActionAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
