/*
 * Supplies a SettingsPanelBinding for a VodSettingDialog when invoked. It binds to the view the
 * dialog holds in its even field, and each call binds anew because nothing here keeps the result.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.prinolix.ui.SettingsPanelBinding;
import com.velvinia.episodes.VodSettingDialog;

import org.jetbrains.annotations.NotNull;

public final class BottomBarBindingProvider extends Lambda<SettingsPanelBinding> implements Function0<SettingsPanelBinding> {
    final VodSettingDialog dialog;

    @Override
    @NotNull
    public final SettingsPanelBinding invoke() {
        View view = this.dialog.even;
        // The dialog's view must already exist when invoke runs. A null view throws here and never
        // reaches bind.
        Intrinsics.checkNotNull(view);
        return SettingsPanelBinding.bind(view);
    }

    public BottomBarBindingProvider(VodSettingDialog vodSettingDialog) {
        super(0);
        this.dialog = vodSettingDialog;
    }
}
