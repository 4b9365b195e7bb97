/*
 * Subclass of the OkHttp AndroidSocketAdapter that is built from an SSL socket class.
 */
package com.selladex.platform;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.jetbrains.annotations.NotNull;

public final class AndroidSocketPlatform extends okhttp3.internal.platform.android.AndroidSocketAdapter {
  public AndroidSocketPlatform(@NotNull Class<? super SSLSocket> sslSocketClass, @NotNull Class<? super SSLSocketFactory> sslSocketFactoryClass, @NotNull Class<?> parametersClass) {
    // Only sslSocketClass reaches the superclass constructor.
    super(sslSocketClass);
  }
}
