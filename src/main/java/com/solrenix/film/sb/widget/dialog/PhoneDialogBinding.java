/*
 * Lazy factory that wraps the content view of a TradeTipDialog in an ItemHistoryBinding. Calling
 * it before the dialog has a contentView throws from checkNotNull rather than binding to nothing.
 */
package com.solrenix.film.sb.widget.dialog;

import android.view.View;

import com.ui.binding.ItemHistoryBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.brilaria.TradeTipDialog;

import org.jetbrains.annotations.NotNull;

public final class PhoneDialogBinding extends Lambda<ItemHistoryBinding> implements Function0<ItemHistoryBinding> {
    final TradeTipDialog owner;

    @Override
    @NotNull
    public final ItemHistoryBinding invoke() {
        View contentView = this.owner.contentView;
        Intrinsics.checkNotNull(contentView);
        return ItemHistoryBinding.bind(contentView);
    }

    public PhoneDialogBinding(TradeTipDialog tradeTipDialog) {
        super(0);
        this.owner = tradeTipDialog;
    }
}
