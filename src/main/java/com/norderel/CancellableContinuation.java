/*
 * Extends Kotlin's Continuation with resume attempts that return a Symbol result instead of
 * resuming directly. It also declares a step that sets up cancellability, and a way to resume with
 * Unit on a given dispatcher without dispatching.
 */
package com.norderel;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface CancellableContinuation<T> extends Continuation<T> {
  /**
   * Both the idempotent descriptor and the onCancelling callback are nullable, so callers may pass
   * null for either one.
   */
  @Nullable
  @InternalCoroutinesApi
  Symbol tryResumeWithValue(Object value, @Nullable LockFreeLinkedListNode.AbstractAtomicDesc idempotent, @Nullable Function1 onCancelling);

  @Nullable
  @InternalCoroutinesApi
  Symbol tryResumeUnit(Unit value, @Nullable LockFreeLinkedListNode.AbstractAtomicDesc idempotent);

  /**
   * Unlike the value variants, this method takes only the exception, and that exception must be
   * non-null.
   */
  @Nullable
  @InternalCoroutinesApi
  Symbol tryResumeWithException(@NotNull Throwable exception);

  @InternalCoroutinesApi
  void initCancellability();

  @ExperimentalCoroutinesApi
  void resumeUndispatched(@NotNull CoroutineDispatcher dispatcher, Unit value);
}
