/*
 * Lazy factory that creates a fresh VoucherAdapter. The owner.new syntax makes the given
 * VoucherDialog the adapter's outer instance.
 */
package com.solrenix.film.sb.widget.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VoucherAdapterFactory extends Lambda<VoucherDialog.VoucherAdapter> implements Function0<VoucherDialog.VoucherAdapter> {
    final VoucherDialog owner;

    @Override
    @NotNull
    public final VoucherDialog.VoucherAdapter invoke() {
        return this.owner.new VoucherAdapter();
    }

    public VoucherAdapterFactory(VoucherDialog voucherDialog) {
        super(0);
        this.owner = voucherDialog;
    }
}
