/*
 * A shared do-nothing Function0: invoke calls the empty perform and returns Unit. ConfirmDialog
 * uses INSTANCE as its onCancel.
 */
package com.brilaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpTask extends Lambda implements Function0 {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpTask() {
        super(0);
    }

    public final void perform() {}
}
