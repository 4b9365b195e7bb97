/*
 * Lazy factory that wraps a VoucherDialog's content view in a PagerBinding. It throws from
 * checkNotNull if it is invoked before the dialog's contentView has been set.
 */
package com.solrenix.film.sb.widget.dialog;

import android.view.View;

import com.ui.binding.PagerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VoucherDialogBinding extends Lambda<PagerBinding> implements Function0<PagerBinding> {
    final VoucherDialog owner;

    @Override
    @NotNull
    public final PagerBinding invoke() {
        View contentView = this.owner.contentView;
        Intrinsics.checkNotNull(contentView);
        return PagerBinding.bind(contentView);
    }

    public VoucherDialogBinding(VoucherDialog voucherDialog) {
        super(0);
        this.owner = voucherDialog;
    }
}
