package com.solrenix.film.main.ui;

import com.C7W.IndexUtils;
import com.Dh4.Logger;
import com.OXK.Function1;
import com.R8x.ToastUtils;
import com.ZGk.Unit;
import com.melvarex.UpdateResult;
import com.ycs.Intrinsics;
import com.ycs.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MainErrorHandler extends Lambda implements Function1 {
    final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((UpdateResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull UpdateResult updateResult) {
        Intrinsics.goK("it", updateResult);
        // Every result's message is logged, whether or not it is shown.
        Logger.log(updateResult.getMessage());
        // A toast appears only for errors whose code is not 2002 or 2003.
        if (updateResult.isError() && !IndexUtils.toList(new Integer[]{2002, 2003}).contains(updateResult.getCode())) {
            ToastUtils.showToast(activity, updateResult.getMessage());
        }
    }

    public MainErrorHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
