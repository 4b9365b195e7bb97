/*
 * Interface for a loaded value of type Z, its class, size and recycle hook.
 */
package com.engine;

import androidx.annotation.NonNull;

public interface Resource<Z> {

  @NonNull
  Class<Z> getResourceClass();

  @NonNull
  Z get();

  int getSize();

  void recycle();
}
