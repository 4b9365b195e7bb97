package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.PlayerPanelBinding;

import com.runtime.Intrinsics;
import com.runtime.Lambda;
import com.functions.Factory;
import com.velvinia.episodes.VodDownloadDialog;

import org.jetbrains.annotations.NotNull;

public final class FooterBindingProvider extends Lambda<PlayerPanelBinding> implements Factory<PlayerPanelBinding> {
    final VodDownloadDialog dialog;

    @Override
    @NotNull
    public final PlayerPanelBinding invoke() {
        // Binds the player panel layout to the dialog's view. checkNotNull throws if that view is
        // unset, so call this only after it exists.
        View view = this.dialog.even;
        Intrinsics.checkNotNull(view);
        return PlayerPanelBinding.bind(view);
    }

    public FooterBindingProvider(VodDownloadDialog vodDownloadDialog) {
        super(0);
        this.dialog = vodDownloadDialog;
    }
}
