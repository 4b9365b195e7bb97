package com.solrenix.film.user.ui;

import android.view.View;

import com.app.common.Unit;
import com.functions.Function1;
import com.jvm.Intrinsics;
import com.jvm.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Click handler that only shows a fixed hint toast. It starts no sign-in and opens nothing.
 */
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

    /**
     * The text is a literal, not a string resource, so it is not localized with the rest.
     */
    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter("it", view);
        ToastUtils.showToast(this.activity, "点击任意应用完成签到");
    }
}
