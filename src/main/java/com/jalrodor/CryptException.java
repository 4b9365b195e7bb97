/*
 * An IOException with a fixed message for crypt failures.
 */
package com.jalrodor;

import java.io.IOException;

public final class CryptException extends IOException {
  public CryptException() {
    super("Crypt Exception");
  }
}
