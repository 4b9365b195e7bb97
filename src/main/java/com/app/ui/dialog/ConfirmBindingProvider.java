/*
 * Builds a ChannelListBinding from the held BaseDialog's root view. Every invoke binds again, so
 * calls must come after the dialog has set rootView.
 */
package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.ChannelListBinding;
import com.selbenor.BaseDialog;

import org.jetbrains.annotations.NotNull;

public final class ConfirmBindingProvider extends kotlin.jvm.internal.Lambda<ChannelListBinding> implements kotlin.jvm.functions.Function0<ChannelListBinding> {
    final BaseDialog baseDialog;

    @Override
    @NotNull
    public final ChannelListBinding invoke() {
        View rootView = this.baseDialog.rootView;
        // A null rootView throws here instead of reaching bind.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rootView);
        return ChannelListBinding.bind(rootView);
    }

    public ConfirmBindingProvider(BaseDialog baseDialog) {
        super(0);
        this.baseDialog = baseDialog;
    }
}
