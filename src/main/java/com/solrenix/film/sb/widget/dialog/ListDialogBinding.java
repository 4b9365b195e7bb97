/*
 * Lazy factory that builds an AdminListBinding over the content view of a TradeWayDialog. It may
 * be invoked only after the dialog's contentView has been set, because checkNotNull throws when
 * that field is null.
 */
package com.solrenix.film.sb.widget.dialog;

import android.view.View;

import com.ui.binding.AdminListBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brilaria.TradeWayDialog;

import org.jetbrains.annotations.NotNull;

public final class ListDialogBinding extends Lambda<AdminListBinding> implements Function0<AdminListBinding> {
    final TradeWayDialog owner;

    @Override
    @NotNull
    public final AdminListBinding invoke() {
        View contentView = this.owner.contentView;
        Intrinsics.checkNotNull(contentView);
        return AdminListBinding.bind(contentView);
    }

    public ListDialogBinding(TradeWayDialog tradeWayDialog) {
        super(0);
        this.owner = tradeWayDialog;
    }
}
