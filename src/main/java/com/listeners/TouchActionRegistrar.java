/*
 * Configures the callbacks of an EasyFloat window. Given the builder, it installs
 * ExitButtonTouchDown as the touch action, ExitButtonAlphaRestore as the drag action and
 * ExitButtonDimmer as the drag-end action. Together these keep the fl_exit button fully opaque
 * while it is pressed or dragged, and dim it to 60% once a drag ends.
 */
package com.listeners;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton that installs the three exit-button handlers into a callback builder. Each call
 * overwrites the touch, drag and drag-end actions, so only the last registration is kept.
 */
public final class TouchActionRegistrar extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so the one shared instance can be passed to every registration.
     */
    public static final TouchActionRegistrar INSTANCE = new TouchActionRegistrar();

    public TouchActionRegistrar() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((com.lzf.easyfloat.interfaces.FloatCallbacks.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull com.lzf.easyfloat.interfaces.FloatCallbacks.Builder builder) {
        // A null builder throws NullPointerException before any action is installed.
        Intrinsics.checkNotNullParameter(builder, "$this$registerCallback");
        ExitButtonTouchDown exitButtonTouchDown = ExitButtonTouchDown.INSTANCE;
        // Each check is on a non-null shared instance, so it cannot fail.
        Intrinsics.checkNotNullParameter(exitButtonTouchDown, "action");
        builder.touchEvent(exitButtonTouchDown);
        ExitButtonAlphaRestore exitButtonAlphaRestore = ExitButtonAlphaRestore.INSTANCE;
        Intrinsics.checkNotNullParameter(exitButtonAlphaRestore, "action");
        builder.drag(exitButtonAlphaRestore);
        ExitButtonDimmer exitButtonDimmer = ExitButtonDimmer.INSTANCE;
        Intrinsics.checkNotNullParameter(exitButtonDimmer, "action");
        builder.dragEnd(exitButtonDimmer);
    }
}
