/*
 * Holds a fixed list of six device model strings, filled once during static initialization.
 */
package com.helper;

import org.jetbrains.annotations.NotNull;

public final class LowEndDeviceModels {

  @NotNull
  public static final String[] lowEndModels;

  static  {
    lowEndModels = new  String[]{"REDMI 8A", "V1962A", "V1986A", "PDPM00", "V1938CT", "REALME 1"};
  }


}
