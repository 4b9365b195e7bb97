/*
 * Handles an update result for MainActivity: it logs every message and shows a toast only for
 * errors whose code is not 2002 or 2003.
 */
package com.solrenix.film.main.ui;

import kotlin.collections.CollectionsKt;
import com.log.Logger2;
import kotlin.jvm.functions.Function1;
import com.app.tips.ToastUtils;
import kotlin.Unit;
import com.melvarex.UpdateResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MainErrorHandler extends Lambda implements Function1 {
    final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((UpdateResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull UpdateResult updateResult) {
        Intrinsics.checkNotNullParameter(updateResult, "it");
        // Logging happens before the error check, so successful results are logged as well.
        Logger2.log(updateResult.getMessage());
        // For example, an error with code 2002 is logged only, while an error with code 500 is
        // logged and shown as a toast. A non-error result is never shown.
        if (updateResult.isError() && !CollectionsKt.listOf(new Integer[]{2002, 2003}).contains(updateResult.getCode())) {
            ToastUtils.showToast(activity, updateResult.getMessage());
        }
    }

    public MainErrorHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
