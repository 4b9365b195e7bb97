/*
 * Immutable holder for three reflected socket methods; any of them may be null, so callers must
 * check before invoking.
 */
package com.selladex.platform;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class ReflectedSocketMethods {
  @Nullable
  public final Method setHostname;
  
  @Nullable
  public final Method getAlpnSelectedProtocol;
  
  @Nullable
  public final Method setUseSessionTickets;
  
  /**
   * The argument order differs from the field order, with setUseSessionTickets first.
   */
  public ReflectedSocketMethods(@Nullable Method setUseSessionTickets, @Nullable Method setHostname, @Nullable Method getAlpnSelectedProtocol) {
    this.setUseSessionTickets = setUseSessionTickets;
    this.setHostname = setHostname;
    this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
  }
}
