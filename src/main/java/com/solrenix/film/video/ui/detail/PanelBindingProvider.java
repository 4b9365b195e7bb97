package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.DialogListBinding;

import com.runtime.Intrinsics;
import com.runtime.Lambda;
import com.functions.Factory;
import com.velvinia.episodes.VodBitrateDialog;

import org.jetbrains.annotations.NotNull;

public final class PanelBindingProvider extends Lambda<DialogListBinding> implements Factory<DialogListBinding> {
    final VodBitrateDialog dialog;

    @Override
    @NotNull
    public final DialogListBinding invoke() {
        // Binds the list layout to the dialog's view. checkNotNull throws if that view is unset,
        // so call this only after it exists.
        View view = this.dialog.even;
        Intrinsics.checkNotNull(view);
        return DialogListBinding.bind(view);
    }

    public PanelBindingProvider(VodBitrateDialog vodBitrateDialog) {
        super(0);
        this.dialog = vodBitrateDialog;
    }
}
