/*
 * A singleton job state that only reports itself as "Active"; the static initializer creates the
 * one shared instance when the class is loaded.
 */
package com.norderel;

import org.jetbrains.annotations.NotNull;

public final class ActiveJobState implements JobState {
  @NotNull
  public static final ActiveJobState instance;

  @NotNull
  public String toString() {
    return "Active";
  }

  static {
    ActiveJobState state = new ActiveJobState();
    instance = state;
  }
}
