package com.solrenix.film.video.ui.detail;

import android.widget.TextView;

import com.b.bk.BKFrameLayout;
import com.velvinia.episodes.VodSettingDialog;
import com.ui.NumberStepper;

import org.jetbrains.annotations.NotNull;

public final class StepperViewsProvider extends com.ycs.NoZ<NumberStepper> implements com.OXK.zf3<NumberStepper> {
    final VodSettingDialog dialog;

    @Override
    @NotNull
    public final NumberStepper invoke() {
        // Arguments go to NumberStepper in the order btnSub, btnAdd, txtPress. Each is read from
        // getBinding() at call time, so the dialog's binding must exist by then.
        BKFrameLayout bKFrameLayout = this.dialog.getBinding().btnSub;
        com.ycs.ZIX.mle("binding.btnSub", bKFrameLayout);
        BKFrameLayout bKFrameLayout2 = this.dialog.getBinding().btnAdd;
        com.ycs.ZIX.mle("binding.btnAdd", bKFrameLayout2);
        TextView textView = this.dialog.getBinding().txtPress;
        com.ycs.ZIX.mle("binding.txtPress", textView);
        return new NumberStepper(bKFrameLayout, bKFrameLayout2, textView);
    }

    public StepperViewsProvider(VodSettingDialog vodSettingDialog) {
        super(0);
        this.dialog = vodSettingDialog;
    }
}
