/*
 * Function0 that binds a RedeemRuleDialogBinding to an InviteDialog's rootView; every call binds
 * the current view again rather than caching a result.
 */
package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.RedeemRuleDialogBinding;
import com.selbenor.InviteDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DialogBindingProvider extends Lambda<RedeemRuleDialogBinding> implements Function0<RedeemRuleDialogBinding> {
    final InviteDialog dialog;

    @Override
    @NotNull
    public final RedeemRuleDialogBinding invoke() {
        View view = dialog.rootView;
        // Throws if rootView is still null, so this must run only after the dialog has its view.
        Intrinsics.checkNotNull(view);
        return RedeemRuleDialogBinding.bind(view);
    }

    public DialogBindingProvider(InviteDialog inviteDialog) {
        super(0);
        this.dialog = inviteDialog;
    }
}
