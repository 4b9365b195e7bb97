/*
 * Runs each time the danmaku input dialog is shown. It sets the dialog's inputReady flag to true
 * and empties the input field. It then makes the field focusable and focused and asks the
 * InputMethodManager to show the soft keyboard for that field.
 */
package com.velvinia.episodes;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cynoza.ServiceHelper;
import com.prinolix.ui.DanmakuInputBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class InputFocusShowListener implements DialogInterface.OnShowListener {
    public final DanmakuInputDialog dialog;

    public InputFocusShowListener(DanmakuInputDialog danmakuInputDialog) {
        this.dialog = danmakuInputDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DanmakuInputDialog danmakuInputDialog = this.dialog;
        Intrinsics.checkNotNullParameter(danmakuInputDialog, "this$0");
        danmakuInputDialog.inputReady = true;
        Lazy lazy = danmakuInputDialog.binding$delegate;
        ((DanmakuInputBinding) lazy.getValue()).inputDanmaku.setText("");
        View view = ((DanmakuInputBinding) lazy.getValue()).inputDanmaku;
        String str = "binding.inputDanmaku";
        Intrinsics.checkNotNullExpressionValue(view, str);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Focus is requested first because showSoftInput works on the view that holds input focus.
        view.requestFocus();
        View view2 = view;
        Context context = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Object lock = ServiceHelper.LOCK;
        InputMethodManager inputMethodManager = ServiceHelper.Impl.getSystemService(context, InputMethodManager.class);
        // If the system service lookup returns null, the keyboard is simply not requested and no
        // error is raised.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view2, 0);
        }
    }
}
