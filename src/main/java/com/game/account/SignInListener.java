/*
 * Callback for sign-in state changes. When the flag is true and the current user has a bound
 * phone, it passes signInEvents to BundleCreator.registerDefault; otherwise it passes
 * signOutEvents. A user who is signed in without a bound phone is handled as signed out.
 */
package com.game.account;

import kotlin.Unit;
import com.app.core.BundleCreator;
import com.app.core.UserManager;
import com.velmetia.VersionedLiveData;
import com.log.Logger2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SignInListener extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final SignInListener INSTANCE = new SignInListener();

    public SignInListener() {
        super(1);
    }

    @Override
    // com.OXK.NoZ
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean it) {
        Logger2.log("bMe onSignInChanged UD " + it);
        // The value is logged first, and a null then fails this check before the branch unboxes
        // it.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            VersionedLiveData<Object> signInEvents = GameAccount.signInEvents;
            if (UserManager.currentUser.isBindPhone()) {
                BundleCreator.registerDefault(GameAccount.signInEvents);
                return;
            }
        }
        BundleCreator.registerDefault(GameAccount.signOutEvents);
    }
}
