/*
 * Checked exception that wraps an IllegalAccessException as its cause, for reflection access
 * failures.
 */
package com.melrolin.members;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.1")
public final class ReflectionAccessException extends Exception {
   public ReflectionAccessException(@NotNull IllegalAccessException cause) {
      super(cause);
   }
}
