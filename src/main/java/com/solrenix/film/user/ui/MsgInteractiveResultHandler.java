/*
 * Handles the result of an interactive-message request in MsgInteractiveFragment. On success it
 * passes the view model's eventLiveData to BundleCreator.registerDefault. Then, success or not,
 * any tip action is shown through the fragment. Unlike MsgResultHandler, it leaves logicFailCount
 * untouched.
 */
package com.solrenix.film.user.ui;

import com.app.core.BundleCreator;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.callatra.sections.AppViewModel;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class MsgInteractiveResultHandler extends Lambda implements Function1 {
    final MsgInteractiveFragment fragment;

    public MsgInteractiveResultHandler(MsgInteractiveFragment msgInteractiveFragment) {
        super(1);
        this.fragment = msgInteractiveFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            // viewModel is read through getValue() and cast to AppViewModel; any other type would
            // throw ClassCastException.
            BundleCreator.registerDefault(((AppViewModel) this.fragment.viewModel.getValue()).eventLiveData);
        }
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            // Uses showTipFromHost because the owner is a fragment rather than an activity.
            TipActionsKt.showTipFromHost(this.fragment, action);
        }
    }
}
