package com.solrenix.film.sb.widget.dialog;

import com.functions.Factory;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the voucher pager adapter. As an inner class, each adapter is tied to this dialog
 * instance.
 */
public final class VoucherAdapterFactory extends Lambda<VoucherDialog.VoucherAdapter> implements Factory<VoucherDialog.VoucherAdapter> {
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
