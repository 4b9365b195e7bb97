/*
 * Shows each update result's message as a toast on SettingActivity, whether the result is an error
 * or not.
 */
package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function1;
import com.app.tips.ToastUtils;
import kotlin.Unit;
import com.melvarex.UpdateResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SettingToastHandler extends Lambda implements Function1 {
    final SettingActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((UpdateResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull UpdateResult updateResult) {
        Intrinsics.checkNotNullParameter(updateResult, "it");
        // No filtering is done here, unlike MainErrorHandler, so codes 2002 and 2003 are also
        // shown.
        ToastUtils.showToast(activity, updateResult.getMessage());
    }

    public SettingToastHandler(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
