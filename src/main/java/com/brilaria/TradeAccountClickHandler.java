/*
 * A Kotlin function reference to TradeWayDialog's onClick, bound to one dialog. Invoking it with a
 * row holder and a TradeAccount passes the account to that dialog's onSelect and then dismisses
 * the dialog.
 */
package com.brilaria;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.solrenix.film.sb.data.TradeAccount;

import org.jetbrains.annotations.NotNull;

public final class TradeAccountClickHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object holder, Object account) {
        // This is the generic entry point, and arguments of any other type throw
        // ClassCastException here.
        invoke((ItemHolder) holder, (TradeAccount) account);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, @NotNull TradeAccount account) {
        TradeWayDialog dialog = (TradeWayDialog) this.receiver;
        // The selection is reported before the dismiss.
        dialog.onSelect.invoke(account);
        dialog.dismiss();
    }

    public TradeAccountClickHandler(Object dialog) {
        super(2, dialog, TradeWayDialog.class, "onClick",
                "onClick(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/sb/data/TradeAccount;)V", 0);
    }
}
