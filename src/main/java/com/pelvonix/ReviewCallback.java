package com.pelvonix;

import com.base.ResultCallback;
import com.functions.Func1;
import com.runtime.NullChecks;
import com.solrenix.film.video.ui.review.ReplyHintEventHandler;

/**
 * Adapts a Func1 to ResultCallback. Each accepted value is forwarded unchanged, and the function's
 * return value is dropped.
 */
public final /* synthetic */ class ReviewCallback implements ResultCallback {
    public final /* synthetic */ Func1 function;
    public ReviewCallback(ReplyHintEventHandler replyHintEventHandler) {
        this.function = replyHintEventHandler;
    }
    @Override
    public final void accept(Object obj) {
        Func1 function1 = this.function;
        NullChecks.checkParameter("$tmp0", function1);
        function1.invoke(obj);
    }
}
