/*
 * A runtime exception that carries a coroutine context and uses that context's string form as its
 * localized message.
 */
package com.norderel;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class JobCancellationException extends RuntimeException {
  private final CoroutineContext context;

  public JobCancellationException(@NotNull CoroutineContext context) {
    this.context = context;
  }

  @NotNull
  @Override
  public String getLocalizedMessage() {
    return context.toString();
  }

  /**
   * The Throwable constructor calls fillInStackTrace before context is assigned, so this override
   * touches only the stack trace and reads no fields.
   */
  @NotNull
  public Throwable fillInStackTrace() {
    // Keeps the stack trace empty.
    setStackTrace(new StackTraceElement[0]);
    return this;
  }
}
