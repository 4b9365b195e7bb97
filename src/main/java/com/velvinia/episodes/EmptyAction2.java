/*
 * A shared no-op Kotlin Function0: invoking INSTANCE does nothing and returns Unit.INSTANCE, and
 * VodSettingPopup uses it as its default onDone.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction2 extends Lambda implements Function0 {

    public static final EmptyAction2 INSTANCE = new EmptyAction2();


    public final void doNothing() {

    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public EmptyAction2() {
        super(0);
    }
}
