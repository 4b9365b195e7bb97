/*
 * Click listener with two bodies chosen by kind: kind 0 steps a NumberStepper in the direction of
 * the clicked button, and any other kind finishes the wrapped LoginActivity.
 */
package com.ui;

import android.app.Activity;
import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.user.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    // Selects which listener body runs for the wrapped target.
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((NumberStepper) obj).onButtonClicked(view);
                return;
            default:
                Activity this$0 = (LoginActivity) obj;
                KProperty<Object>[] kPropertyArr = LoginActivity.tabProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
        }
    }

    /**
     * Argument order is target, then kind; the target's runtime type must match the kind, or
     * onClick throws ClassCastException at the first click.
     */
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
