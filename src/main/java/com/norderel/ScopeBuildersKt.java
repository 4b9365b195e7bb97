/*
 * Static helpers that create coroutine scopes, cancel them, test whether they are active, and run
 * a block inside a scope coroutine tied to the caller's continuation.
 */
package com.norderel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import com.sytedex.internal.DebugProbes;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.*;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopeBuildersKt {

  @NotNull
  public static final ContextScope newScope() {
    // The scope's context combines the main dispatcher with the current thread's event loop.
    EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
    DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
    CoroutineContext context = MainDispatcherLoader.dispatcher.plus(eventLoop);
    return new ContextScope(context);
  }

  /**
   * Cancellation requires a Job in the scope's context; a scope without one makes this throw
   * IllegalStateException instead of doing nothing.
   */
  public static void cancelScope(ContextScope scope) {
    Job job = scope.getCoroutineContext().get(Job.Key);
    if (job != null) {
      job.cancel(null);
    } else {
      throw (new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString()));
    }
  }

  @Nullable
  public static final <R> Object runScope(@NotNull final Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block, @NotNull Continuation<? super R> completion) {
    CoroutineContext context = completion.getContext();
    ScopeCoroutine<R> coroutine = new ScopeCoroutine<>(context, completion);
    // The block starts in the current thread without dispatching. The call yields either the
    // block's result or the COROUTINE_SUSPENDED marker if it suspended.
    Object result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
    // The frame is captured only when the block suspended; a direct result is returned without it.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      DebugProbes.captureFrame(completion);
    }

    return result;
  }

  @NotNull
  public static final ContextScope scopeWithContext(@NotNull CoroutineContext context) {
    CoroutineContext scopeContext;
    // A context without a Job gets a fresh JobImpl with no parent, so every scope built here holds
    // a Job that cancelScope can cancel.
    if (context.get(Job.Key) == null) {
       scopeContext = context.plus(new JobImpl((Job) null));
    } else {
       scopeContext = context;
    }

    return new ContextScope(scopeContext);
  }

  public static final boolean isScopeActive(@NotNull CoroutineScope scope) {
    CoroutineContext context = scope.getCoroutineContext();
    Job job = context.get(Job.Key);
    boolean active;
    if (job != null) {
       active = job.isActive();
    } else {
       // A scope whose context has no Job counts as active, because there is nothing to cancel it.
       active = true;
    }

    return active;
  }
}
