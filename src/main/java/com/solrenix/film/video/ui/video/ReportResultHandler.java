/*
 * Result callback for submitting a report. On success it closes the report screen, and in every
 * case it shows the TipAction carried by the result when there is one. The generic feedback toast
 * appears only for a success that carries no action.
 */
package com.solrenix.film.video.ui.video;

import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReportResultHandler extends Lambda implements Function1 {
    final VideoReportActivity activity;

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        if (it.isSuccess()) {
            if (it.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.video_toast_feedback_success);
            }
            // finish is called before showTip, so a tip for a successful report is shown from an
            // activity that is already finishing.
            this.activity.finish();
        }
        // On failure this is the only feedback; a failed result without an action shows nothing at
        // all.
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    public ReportResultHandler(VideoReportActivity videoReportActivity) {
        super(1);
        this.activity = videoReportActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }
}
