/*
 * Reports a failed API call as an IOException, with a fixed default message when none is given.
 */
package com.jalrodor;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ApiException extends IOException {
  public ApiException(@NotNull String msg) {
    super(msg);
  }

  public ApiException() {
    this("\u7ebf\u8def\u5f02\u5e38");
  }
}
