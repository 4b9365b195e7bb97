/*
 * Closes the start ad when its close control is clicked, taking one View argument that it ignores.
 */
package com.solrenix.film.video.widget.component;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AdStartCloseListener extends Lambda implements Function1 {
    final XuAdStartView adStartView;

    public AdStartCloseListener(XuAdStartView xuAdStartView) {
        super(1);
        this.adStartView = xuAdStartView;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        // The view is hidden first, then any registered countdown listener gets onFinish, the same
        // callback AdFinishCallback uses.
        this.adStartView.setVisibility(8);
        XuAdStartView.CountDownListener countDownListener = this.adStartView.countDownListener;
        if (countDownListener != null) {
            countDownListener.onFinish();
        }
    }
}
