/*
 * Supplies a PlayerPanelBinding for a VodDownloadDialog when invoked. It binds to the view in the
 * dialog's even field, and a fresh binding is made on each call.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.PlayerPanelBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.VodDownloadDialog;

import org.jetbrains.annotations.NotNull;

public final class FooterBindingProvider extends Lambda<PlayerPanelBinding> implements Function0<PlayerPanelBinding> {
    final VodDownloadDialog dialog;

    @Override
    @NotNull
    public final PlayerPanelBinding invoke() {
        View view = this.dialog.even;
        // The dialog's view must be set before this runs. A null view throws here instead of
        // reaching bind.
        Intrinsics.checkNotNull(view);
        return PlayerPanelBinding.bind(view);
    }

    public FooterBindingProvider(VodDownloadDialog vodDownloadDialog) {
        super(0);
        this.dialog = vodDownloadDialog;
    }
}
