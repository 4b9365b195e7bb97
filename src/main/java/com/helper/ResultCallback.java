/*
 * Declares a single callback that receives one non-null string result.
 */
package com.helper;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
  void onResult(@NotNull String result);
}
