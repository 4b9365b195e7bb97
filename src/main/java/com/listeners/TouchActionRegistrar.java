package com.listeners;

import com.ZGk.FRP;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton that installs the three exit-button handlers into a callback builder. Each call
 * overwrites zf3, AQA and bk7, so only the last registration is kept.
 */
public final class TouchActionRegistrar extends com.ycs.NoZ implements com.OXK.NoZ {
    public static final TouchActionRegistrar INSTANCE = new TouchActionRegistrar();

    public TouchActionRegistrar() {
        super(1);
    }

    @Override // com.OXK.NoZ
    public Object invoke(Object obj) {
        // The untyped entry casts its argument, so anything but that builder type throws
        // ClassCastException.
        invoke((com.RUe.zf3.zf3_2) obj);
        return FRP.zf3;
    }

    public final void invoke(@NotNull com.RUe.zf3.zf3_2 builder) {
        ZIX.goK("$this$registerCallback", builder);
        ExitButtonTouchDown exitButtonTouchDown = ExitButtonTouchDown.INSTANCE;
        ZIX.goK("action", exitButtonTouchDown);
        builder.zf3 = exitButtonTouchDown;
        ExitButtonAlphaRestore exitButtonAlphaRestore = ExitButtonAlphaRestore.INSTANCE;
        ZIX.goK("action", exitButtonAlphaRestore);
        builder.AQA = exitButtonAlphaRestore;
        ExitButtonDimmer exitButtonDimmer = ExitButtonDimmer.INSTANCE;
        ZIX.goK("action", exitButtonDimmer);
        builder.bk7 = exitButtonDimmer;
    }
}
