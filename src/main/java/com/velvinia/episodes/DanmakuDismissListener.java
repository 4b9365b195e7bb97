/*
 * On dismissal, reports the dialog's inputReady flag through its onDanmakuToggle function, then
 * hides the soft keyboard from the danmaku input field.
 */
package com.velvinia.episodes;

import android.content.DialogInterface;
import android.widget.EditText;

import com.prinolix.ui.DanmakuInputBinding;
import com.keyboard.KeyboardUtils;

public final class DanmakuDismissListener implements DialogInterface.OnDismissListener {
    public final DanmakuInputDialog owner;

    public DanmakuDismissListener(DanmakuInputDialog danmakuInputDialog) {
        this.owner = danmakuInputDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        DanmakuInputDialog danmakuInputDialog = this.owner;
        danmakuInputDialog.onDanmakuToggle.invoke(danmakuInputDialog.inputReady);
        // Reading the lazy binding builds it on first access.
        EditText editText = ((DanmakuInputBinding) danmakuInputDialog.binding$delegate.getValue()).inputDanmaku;
        KeyboardUtils.hideKeyboard(editText);
    }
}
