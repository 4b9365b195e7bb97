/*
 * Routes a click to one of five targets chosen by kind. Kind 0 moves a ViewSelector's selection to
 * the clicked child and notifies its listener; kinds 1 and 3 finish BindEmailActivity or
 * VideoReportActivity; kind 2 shows a CinemaFragment's loading state and then reports it visible;
 * any other kind invokes sET on the target's sET field.
 */
package com.ui;

import android.app.Activity;
import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.user.ui.BindEmailActivity;
import com.solrenix.film.video.ui.live.CinemaFragment;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    // Selects which listener body runs for the wrapped target.
    public final int kind;
    public final Object target;

    /**
     * The kind fixed here must match the target's runtime type, or the cast in onClick throws
     * ClassCastException.
     */
    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ViewSelector selector = (ViewSelector) obj;
                Intrinsics.checkNotNullParameter(selector, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // Passing true makes the selector store the mapped value and call
                // onSelectionChanged; programmatic selection through setSelectedValue passes false
                // instead.
                selector.updateSelection(view, true);
                return;
            case 1:
                Activity this$0 = (BindEmailActivity) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 2:
                CinemaFragment this$02 = (CinemaFragment) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getStateConfig().showLoading();
                this$02.onVisibilityChanged(true);
                return;
            case 3:
                Activity this$03 = (VideoReportActivity) obj;
                KProperty<Object>[] kPropertyArr = VideoReportActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.finish();
                return;
            default:
                ((com.jalvono.photo.preview.bk7.zf3) obj).sET.sET();
                return;
        }
    }
}
