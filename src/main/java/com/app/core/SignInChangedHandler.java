package com.app.core;

import com.ZGk.FRP;
import com.log.Logger2;

public final class SignInChangedHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    public static final SignInChangedHandler INSTANCE = new SignInChangedHandler();

    @Override
    public Object invoke(Object value) {
        invoke((Boolean) value);
        return FRP.zf3;
    }

    public final void invoke(Boolean signedIn) {
        Logger2.log("testMe onSignInChanged UD " + signedIn);
        com.ycs.ZIX.mle("it", signedIn);
        if (signedIn) {
            BundleCreator.registerDefault(UserManager.tokenFlow);
        } else {
            BundleCreator.registerDefault(UserManager.pushTokenFlow);
        }
    }

    public SignInChangedHandler() {
        super(1);
    }
}
