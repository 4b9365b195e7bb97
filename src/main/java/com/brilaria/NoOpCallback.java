/*
 * A stateless Kotlin Function0 whose invoke calls the empty perform and returns Unit, shared
 * through its single INSTANCE.
 */
package com.brilaria;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpCallback() {
        super(0);
    }

    public final void perform() {}
}
