package com.norderel;

import kotlin.jvm.functions.Function1;

/** A handler node of a job: invoked with the cause, it calls callHandler (InvokeOnCancel). */
public abstract class JobNode implements Function1 {
    public abstract void callHandler(Throwable cause);
}
