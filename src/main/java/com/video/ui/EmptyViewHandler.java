/*
 * Do-nothing Kotlin function of one View argument that returns Unit. The single shared INSTANCE
 * serves as a placeholder handler where one must be supplied.
 */
package com.video.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class EmptyViewHandler extends Lambda implements Function1 {
    /**
     * Only checks that the view is not null; there is no other effect.
     */
    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
    }

    @Override
    public Object invoke(Object it) {
        // Bridge for callers that use the untyped Function1 interface. The argument must be a
        // View, and the method returns Unit.
        this.invoke((View)it);
        return Unit.INSTANCE;
    }

    public static final EmptyViewHandler INSTANCE;
    public EmptyViewHandler() {
        super(1);
    }

    static {
        EmptyViewHandler instance = new EmptyViewHandler();
        INSTANCE = instance;
    }
}
