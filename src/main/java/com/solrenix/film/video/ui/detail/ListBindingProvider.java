/*
 * Supplies a DanmakuInputBinding for a DanmakuInputDialog when invoked. Unlike providers reading
 * an even field, it binds to the dialog's contentView field, and each call binds anew.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.prinolix.ui.DanmakuInputBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.velvinia.episodes.DanmakuInputDialog;

public final class ListBindingProvider extends Lambda<DanmakuInputBinding> implements Function0<DanmakuInputBinding> {
    final DanmakuInputDialog dialog;

    @Override
    @NotNull
    public final DanmakuInputBinding invoke() {
        View view = this.dialog.contentView;
        // contentView must be set before invoke. A null value throws here instead of being handed
        // to bind.
        Intrinsics.checkNotNull(view);
        return DanmakuInputBinding.bind(view);
    }

    public ListBindingProvider(DanmakuInputDialog danmakuInputDialog) {
        super(0);
        this.dialog = danmakuInputDialog;
    }
}
