package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function1;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.jalrodor.CdnRetryInterceptor;
import com.solrenix.film.main.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the result of a feedback submission: it resets the shared failure counter, then either
 * confirms success and closes the activity, or shows the tip action the server returned.
 */
public final class FeedbackResultHandler extends Lambda implements Function1 {
    final FeedbackActivity activity;

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        // Any result that reaches this handler, successful or not, sets
        // CdnRetryInterceptor.logicFailCount back to 0.
        Integer num = 0;
        if (num == null) {
            CdnRetryInterceptor.logicFailCount++;
        } else {
            CdnRetryInterceptor.logicFailCount = num.intValue();
        }
        if (xuSimpleNullResult.isSuccess()) {
            ToastUtils.showContextResToast(this.activity, R.string.main_toast_feedback_success);
            // Returning right after finish() makes sure a successful result never also shows a
            // tip.
            this.activity.finish();
            return;
        }
        TipAction action = xuSimpleNullResult.getAction();
        // A failed result without an action shows nothing to the user.
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult<Boolean>) obj);
        return Unit.INSTANCE;
    }

    public FeedbackResultHandler(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }
}
