package com.video.download;

import com.LwL.ResultCallback;
import kotlin.jvm.functions.Function1;

/**
 * Passes each result to the wrapped function unchanged and ignores what it returns.
 */
public final class FlowCallbackAdapter implements ResultCallback {
    public final Function1 function;

    @Override
    public final void onResult(Object obj) {
        function.invoke(obj);
    }

    public FlowCallbackAdapter(FlowFunction function) {
        this.function = function;
    }
}
