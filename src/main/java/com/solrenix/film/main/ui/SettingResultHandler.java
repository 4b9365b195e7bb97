/*
 * Handles the result of a settings update that returns the user: it resets the shared failure
 * counter, and on success stores the returned user and applies the requested teen mode to the
 * activity.
 */
package com.solrenix.film.main.ui;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.c.data.Me;
import com.c.data.XuSimpleResult;
import com.app.core.UserManager;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SettingResultHandler extends Lambda implements Function1 {
    final SettingActivity activity;
    /**
     * The teen mode value that was requested. It is applied to the activity only after the server
     * reports success.
     */
    final boolean teenMode;

    public final void invoke(@NotNull XuSimpleResult<Me> xuSimpleResult) {
        Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
        // Every result sets CdnRetryInterceptor.logicFailCount to 0, including a failed one.
        Integer num = 0;
        if (num == null) {
            CdnRetryInterceptor.logicFailCount++;
        } else {
            CdnRetryInterceptor.logicFailCount = num.intValue();
        }
        // A failed result changes neither the stored user nor the activity's teen mode state.
        if (xuSimpleResult.isSuccess()) {
            UserManager.updateUser(xuSimpleResult.getData());
            SettingActivity settingActivity = activity;
            boolean z = teenMode;
            settingActivity.updateTeenMode(z);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleResult<Me>) obj);
        return Unit.INSTANCE;
    }

    public SettingResultHandler(SettingActivity activity, boolean teenMode) {
        super(1);
        this.activity = activity;
        this.teenMode = teenMode;
    }
}
