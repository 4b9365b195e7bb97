/*
 * Click callback that shows a fixed Chinese toast on the activity, asking the user to tap any app
 * to finish checking in. The view is null-checked but otherwise unused.
 */
package com.solrenix.film.user.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class AccelerateToastClickListener extends Lambda implements Function1 {
    final AccelerateActivity activity;

    public AccelerateToastClickListener(AccelerateActivity accelerateActivity) {
        super(1);
        this.activity = accelerateActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ToastUtils.showToast(this.activity, "点击任意应用完成签到");
    }
}
