/*
 * Builds a MessageDialogBinding from the held GameTipDialog's root view. Each invoke binds again,
 * so it must only be called once rootView has been set.
 */
package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.MessageDialogBinding;
import com.selbenor.GameTipDialog;

import org.jetbrains.annotations.NotNull;

public final class NoticeBindingProvider extends kotlin.jvm.internal.Lambda<MessageDialogBinding> implements kotlin.jvm.functions.Function0<MessageDialogBinding> {
    final GameTipDialog gameTipDialog;

    @Override
    @NotNull
    public final MessageDialogBinding invoke() {
        View rootView = this.gameTipDialog.rootView;
        // A null rootView throws here instead of reaching bind.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rootView);
        return MessageDialogBinding.bind(rootView);
    }

    public NoticeBindingProvider(GameTipDialog gameTipDialog) {
        super(0);
        this.gameTipDialog = gameTipDialog;
    }
}
