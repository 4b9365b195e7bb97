/*
 * Acts as a LiveData observer whose behaviour is picked by kind at construction. Kinds 0 and 1
 * both hand the observed value to a wrapped Kotlin function. Any other kind ignores the value,
 * ends the shelf fragment's pull-to-refresh and shows its content state.
 */
package com.callatra.sections;

import com.c.ui.state.PageState;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import com.solrenix.film.video.ui.shelf.SubscribeIngFragment;

public final class CallbackAdapter implements Observer {

    public final int kind;

    /**
     * Must be a Function1 for kinds 0 and 1 and a SubscribeIngFragment for any other kind, or the
     * first change throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        // kind selects whether the value goes to a wrapped function or the shelf fragment.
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
                SubscribeIngFragment fragment = (SubscribeIngFragment) target;
                fragment.getBinding().refreshLayout.finishRefresh();
                fragment.getStateController().showContent();
                break;
            }
        }
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
