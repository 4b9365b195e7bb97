/*
 * Supplies a DialogListBinding for a VodBitrateDialog when invoked. It binds to the view in the
 * dialog's even field, creating a new binding on every call.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.DialogListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.VodBitrateDialog;

import org.jetbrains.annotations.NotNull;

public final class PanelBindingProvider extends Lambda<DialogListBinding> implements Function0<DialogListBinding> {
    final VodBitrateDialog dialog;

    @Override
    @NotNull
    public final DialogListBinding invoke() {
        View view = this.dialog.even;
        // The dialog's view must exist when invoke runs. A null view throws here before bind.
        Intrinsics.checkNotNull(view);
        return DialogListBinding.bind(view);
    }

    public PanelBindingProvider(VodBitrateDialog vodBitrateDialog) {
        super(0);
        this.dialog = vodBitrateDialog;
    }
}
