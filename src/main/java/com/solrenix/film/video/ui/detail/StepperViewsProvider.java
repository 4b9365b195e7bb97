/*
 * Builds a NumberStepper for VodSettingDialog from three views of its binding: the btnSub and
 * btnAdd frames and the txtPress text view, passed to the constructor in that order.
 */
package com.solrenix.film.video.ui.detail;

import android.widget.TextView;

import com.b.bk.BKFrameLayout;
import com.velvinia.episodes.VodSettingDialog;
import com.ui.NumberStepper;

import org.jetbrains.annotations.NotNull;

public final class StepperViewsProvider extends kotlin.jvm.internal.Lambda<NumberStepper> implements kotlin.jvm.functions.Function0<NumberStepper> {
    final VodSettingDialog dialog;

    @Override
    @NotNull
    public final NumberStepper invoke() {
        BKFrameLayout bKFrameLayout = this.dialog.getBinding().btnSub;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bKFrameLayout, "binding.btnSub");
        BKFrameLayout bKFrameLayout2 = this.dialog.getBinding().btnAdd;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bKFrameLayout2, "binding.btnAdd");
        TextView textView = this.dialog.getBinding().txtPress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.txtPress");
        // Each invoke creates a new NumberStepper over the same views, so a caller that needs one
        // shared stepper must keep the first instance.
        return new NumberStepper(bKFrameLayout, bKFrameLayout2, textView);
    }

    public StepperViewsProvider(VodSettingDialog vodSettingDialog) {
        super(0);
        this.dialog = vodSettingDialog;
    }
}
