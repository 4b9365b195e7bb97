/*
 * Acts as a LiveData observer chosen by kind. Kinds 0 and 1 forward the observed value to a
 * wrapped Kotlin function. Any other kind ignores the value and asks the download screen to
 * rebuild its tabs.
 */
package com.callatra.sections;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import com.solrenix.film.video.ui.shelf.DownloadActivity;

public final class CallbackRouter implements Observer {

    public final int kind;

    /**
     * Must be a Function1 for kinds 0 and 1 and a DownloadActivity otherwise, or the cast fails on
     * the first change.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // kind selects whether the value goes to a wrapped function or the download screen.
        switch (kind) {
            case 0: {
                Function1 function = (Function1) target;
                function.invoke(value);
                break;
            }
            case 1: {
                Function1 function = (Function1) target;
                function.invoke(value);
                break;
            }
            default: {
                DownloadActivity activity = (DownloadActivity) target;
                activity.updateDownloadTabs();
                break;
            }
        }
    }

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
