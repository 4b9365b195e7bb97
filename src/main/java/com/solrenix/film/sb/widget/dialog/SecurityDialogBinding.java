/*
 * Lazy factory that builds a PasswordInputBinding over a SecurityCodeDialog's content view. It
 * requires that contentView is already set, since checkNotNull throws on null, so it must not run
 * before the dialog's layout exists.
 */
package com.solrenix.film.sb.widget.dialog;

import android.view.View;

import com.ui.binding.PasswordInputBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brilaria.SecurityCodeDialog;

import org.jetbrains.annotations.NotNull;

public final class SecurityDialogBinding extends Lambda<PasswordInputBinding> implements Function0<PasswordInputBinding> {
    final SecurityCodeDialog owner;

    @Override
    @NotNull
    public final PasswordInputBinding invoke() {
        View contentView = this.owner.contentView;
        Intrinsics.checkNotNull(contentView);
        return PasswordInputBinding.bind(contentView);
    }

    public SecurityDialogBinding(SecurityCodeDialog securityCodeDialog) {
        super(0);
        this.owner = securityCodeDialog;
    }
}
