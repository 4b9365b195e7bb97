/*
 * Holds the suspended state of an UpdateInstaller.installOrDownload call, with label and the
 * spilled fields keeping its position and locals. Each resumption stores the incoming value in
 * result, sets the top bit of label and calls installOrDownload again with this object.
 */
package com.app.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 保存/恢复状态，使多次进入同一续体的协程在正确位置继续执行。
 */
public final class SuspendStateMachine extends ContinuationImpl {

    /* synthetic */ Object result;
    int label;
    final UpdateInstaller installer;

    Object spilled0;
    Object spilled1;
    Object spilled2;
    Object spilled3;

    public SuspendStateMachine(UpdateInstaller installer, Continuation<? super SuspendStateMachine> continuation) {
        super((Continuation) continuation);
        this.installer = installer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UpdateInstaller.installOrDownload(this.installer, null, null, false, this);
    }
}
