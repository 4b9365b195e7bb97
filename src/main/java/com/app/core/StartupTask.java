/*
 * A one-argument callback that launches a DomainReloadTask coroutine in DomainGroupStore's scope
 * on the IO dispatcher and returns at once, without waiting for the reload. The generic invoke
 * casts its argument to String before delegating, so any other type throws ClassCastException.
 */
package com.app.core;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import com.lorvevex.util.DomainGroupStore;
import com.lorvevex.util.DomainReloadTask;

public final class StartupTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StartupTask INSTANCE = new StartupTask();

    public StartupTask() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        DomainGroupStore instance = DomainGroupStore.INSTANCE;
        kotlinx.coroutines.BuildersKt.launch(instance, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DomainReloadTask(null));
    }
}
