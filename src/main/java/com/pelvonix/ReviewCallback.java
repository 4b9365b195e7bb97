package com.pelvonix;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.review.ReplyHintEventHandler;

/**
 * Adapts a Kotlin one-argument function, supplied as a reply hint event handler, to
 * ResultCallback; accept passes each result straight to that function.
 */
public final /* synthetic */ class ReviewCallback implements ResultCallback {
    public final /* synthetic */ Function1 function;
    public ReviewCallback(ReplyHintEventHandler replyHintEventHandler) {
        this.function = replyHintEventHandler;
    }
    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        // The stored function is null-checked only here, at call time, because the constructor
        // does not check it.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
