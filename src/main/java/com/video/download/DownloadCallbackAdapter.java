/*
 * Bridges an androidx Observer to a Kotlin Function1, passing each value onChanged receives
 * straight to the function.
 */
package com.video.download;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class DownloadCallbackAdapter implements Observer {
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    public DownloadCallbackAdapter(Function1 function) {
        this.function = function;
    }
}
