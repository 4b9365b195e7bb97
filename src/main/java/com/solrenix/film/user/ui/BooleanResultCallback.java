/*
 * Result handler for a Boolean request made from MsgSystemFragment: on success it passes the
 * eventLiveData of the host's view model to BundleCreator.registerDefault, and in every case it
 * shows the result's TipAction, if present, through showTipFromHost.
 */
package com.solrenix.film.user.ui;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.app.core.BundleCreator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.callatra.sections.AppViewModel;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class BooleanResultCallback extends Lambda implements Function1 {

    final MsgSystemFragment host;

    public BooleanResultCallback(MsgSystemFragment originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> originalResult) {
        Intrinsics.checkNotNullParameter(originalResult, "it");

        // Unlike the account callbacks, this one leaves CdnRetryInterceptor.logicFailCount
        // untouched.
        if (originalResult.isSuccess()) {
            // The cast assumes the host's view model value is an AppViewModel; any other type
            // throws ClassCastException.
            BundleCreator.registerDefault(((AppViewModel) host.viewModel.getValue()).eventLiveData);
        }

        TipAction action = originalResult.getAction();
        if (action != null) {
            TipActionsKt.showTipFromHost(host, action);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}
