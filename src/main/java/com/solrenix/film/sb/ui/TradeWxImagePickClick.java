/*
 * Click handler that opens the system image picker for the owning trade fragment. When the
 * fragment is not in add mode, it first needs a loaded account whose getCanEdit() is true; a
 * missing or locked account gets a toast and no picker. The picked image comes back through the
 * fragment's activity-result callback with request code 10.
 */
package com.solrenix.film.sb.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.sb.data.TradeAccount;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class TradeWxImagePickClick extends Lambda implements Function1 {
    final TradeWxFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        if (!owner.isAddMode) {
            TradeAccount tradeAccount = owner.tradeAccount;
            // A null account is treated the same as a non-editable one, so editing an existing
            // entry needs both conditions.
            if (tradeAccount == null || !tradeAccount.getCanEdit()) {
                ToastUtils.showFragmentToast(owner, "暂时不能编辑修改");
                return;
            }
        }
        Fragment fragment = owner;
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 10);
    }

    public TradeWxImagePickClick(TradeWxFragment tradeWxFragment) {
        super(1);
        this.owner = tradeWxFragment;
    }
}
