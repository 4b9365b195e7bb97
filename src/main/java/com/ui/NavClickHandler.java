/*
 * Click listener with three bodies chosen by kind: kind 0 steps a NumberStepper in the direction
 * of the clicked button, kind 1 finishes ForgetActivity, and any other kind switches
 * VodCommentDetailActivity to full screen.
 */
package com.ui;

import android.app.Activity;
import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.user.ui.ForgetActivity;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavClickHandler implements View.OnClickListener {
    // Selects which listener body runs for the wrapped target.
    public final int kind;
    public final Object target;

    /**
     * kind must match the target's type; a mismatch surfaces as ClassCastException only when the
     * view is clicked.
     */
    public NavClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((NumberStepper) obj).onButtonClicked(view);
                return;
            case 1:
                Activity this$0 = (ForgetActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            default:
                VodCommentDetailActivity this$02 = (VodCommentDetailActivity) obj;
                KProperty<Object>[] kPropertyArr = VodCommentDetailActivity.commentAdapter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.setFullScreen(true);
                return;
        }
    }
}
