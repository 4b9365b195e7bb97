package com.video.ui;

import android.view.View;

import com.core.NoResult;
import com.functions.SingleArgFunction;
import com.runtime.Checks;
import com.runtime.LambdaBase;

import org.jetbrains.annotations.NotNull;

/**
 * Shared no-op click function. It only rejects a null view and always returns NoResult.INSTANCE.
 */
public final class EmptyViewAction extends LambdaBase implements SingleArgFunction {
    public final void invoke(@NotNull View view) {
        Checks.checkParam("it", view);
    }

    @Override
    public Object invoke(Object it) {
        this.invoke((View)it);
        return NoResult.INSTANCE;
    }

    /**
     * Single stateless instance, created when the class loads.
     */
    public static final EmptyViewAction INSTANCE;
    public EmptyViewAction() {
        super(1);
    }

    static {
        EmptyViewAction instance = new EmptyViewAction();
        INSTANCE = instance;
    }
}
