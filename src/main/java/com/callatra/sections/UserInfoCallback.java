package com.callatra.sections;

import com.app.core.UserManager;
import com.c.data.Me;
import com.c.data.XuSimpleResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * A Kotlin one-argument callback, shared through INSTANCE, that stores the returned user in
 * UserManager when a result reports success and ignores failed results.
 */
public final class UserInfoCallback extends Lambda implements Function1 {
    public static final UserInfoCallback INSTANCE = new UserInfoCallback();

    public UserInfoCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped bridge casts the argument to XuSimpleResult and returns Unit, because
        // Function1 must return a value.
        invoke((XuSimpleResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleResult<Me> it) {
        if (it.isSuccess()) {
            UserManager.updateUser(it.getData());
        }
    }
}
