/*
 * Contract for applying protocol negotiation settings to an SSLSocket and reading the chosen
 * protocol back, plus checks for whether an adapter handles a given socket.
 */
package com.selladex.platform;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SocketAdapter {
  void configureProtocols(@NotNull SSLSocket sslSocket, @Nullable String hostname, @NotNull List<? extends Protocol> protocols);
  
  @Nullable
  String getSelectedProtocol(@NotNull SSLSocket sslSocket);
  
  boolean isSupported();
  
  boolean matchesSocket(@NotNull SSLSocket sslSocket);
}
