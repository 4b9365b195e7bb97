/*
 * A singleton Kotlin function that reacts to a change in sign-in state. It pushes a new value into
 * one of two UserManager streams.
 */
package com.app.core;

import kotlin.Unit;
import com.log.Logger2;

public final class SignInChangedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SignInChangedHandler INSTANCE = new SignInChangedHandler();

    /**
     * Bridges the erased Function1 call to the typed overload. A non-Boolean argument fails the
     * cast.
     */
    @Override
    public Object invoke(Object value) {
        invoke((Boolean) value);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean signedIn) {
        // The value is logged before the null check, so a null still appears in the log before the
        // check throws.
        Logger2.log("testMe onSignInChanged UD " + signedIn);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signedIn, "it");
        if (signedIn) {
            // Signed in sends to tokenFlow; signed out sends to pushTokenFlow.
            BundleCreator.registerDefault(UserManager.tokenFlow);
        } else {
            BundleCreator.registerDefault(UserManager.pushTokenFlow);
        }
    }

    public SignInChangedHandler() {
        super(1);
    }
}
