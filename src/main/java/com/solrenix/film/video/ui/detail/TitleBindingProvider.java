/*
 * Supplies a VodInfoBinding for a VodDescDialog when invoked. It binds to the dialog's contentView
 * field, and each call creates a new binding.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.VodInfoBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.VodDescDialog;

public final class TitleBindingProvider extends Lambda<VodInfoBinding> implements Function0<VodInfoBinding> {
    final VodDescDialog dialog;

    @Override
    @NotNull
    public final VodInfoBinding invoke() {
        View view = this.dialog.contentView;
        // contentView must already be set. A null value throws here instead of reaching bind.
        Intrinsics.checkNotNull(view);
        return VodInfoBinding.bind(view);
    }

    public TitleBindingProvider(VodDescDialog vodDescDialog) {
        super(0);
        this.dialog = vodDescDialog;
    }
}
