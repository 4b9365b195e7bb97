/*
 * Confirm handler for a TvCodeDialog. It reads the typed code, and if the code is empty it shows a
 * toast anchored to the button and keeps the dialog open; otherwise it clears canCancel, passes
 * the code to onCodeSubmit and dismisses the dialog.
 */
package com.app.ui.dialog;

import android.view.View;

import com.b.bk.BKButton;
import kotlin.Unit;
import com.selbenor.TvCodeDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.calnodor.regex.StringUtils;
import kotlin.text.StringsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class InputConfirmClick extends Lambda implements Function1 {
    final TvCodeDialog dialog;

    final BKButton button;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TvCodeDialog tvCodeDialog = dialog;
        // Whitespace at both ends is trimmed, so "  ab " is submitted as "ab" and an input of only
        // spaces counts as empty.
        String obj = StringsKt.trim(tvCodeDialog.binding.getValue().inputCode.getText().toString()).toString();
        if (StringUtils.isEmpty(obj)) {
            BKButton button2 = button;
            Intrinsics.checkNotNullExpressionValue(button2, "invoke");
            ToastUtils.showViewToast(button2, "请输入TV联播码");
            return;
        }
        TvCodeDialog tvCodeDialog2 = dialog;
        // Cleared before the callback and dismiss run.
        tvCodeDialog2.canCancel = false;
        tvCodeDialog2.onCodeSubmit.invoke(obj);
        dialog.dismiss();
    }

    public InputConfirmClick(TvCodeDialog tvCodeDialog, BKButton bKButton) {
        super(1);
        this.dialog = tvCodeDialog;
        this.button = bKButton;
    }
}
