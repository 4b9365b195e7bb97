/*
 * Shared single-instance callback for a user result: when the result reports success its data is
 * passed to UserManager.updateUser; a failed result is dropped with no signal.
 */
package com.callatra.sections;

import com.app.core.UserManager;
import com.c.data.Me;
import com.c.data.XuSimpleResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class UserInfoResultHandler extends Lambda
        implements Function1 {
    public static final UserInfoResultHandler INSTANCE;

    static {
        INSTANCE = new UserInfoResultHandler();
    }

    public UserInfoResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast means any argument that is not an XuSimpleResult throws ClassCastException.
        XuSimpleResult result = (XuSimpleResult) o;
        invoke((XuSimpleResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleResult<Me> result) {
        String key = "it";
        Intrinsics.checkNotNullParameter(result, key);
        boolean success = result.isSuccess();
        if (success) {
            MutableLiveData<Me> subject = UserManager.userSubject;
            // The data is passed on as returned, with no null check here.
            Me data = result.getData();
            UserManager.updateUser(data);
        }
    }
}
