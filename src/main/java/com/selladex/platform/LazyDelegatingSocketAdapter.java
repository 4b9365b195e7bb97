/*
 * Adapter that waits to build its real SocketAdapter until it sees a socket the factory accepts.
 * configureProtocols and getSelectedProtocol each create the delegate under this object's lock on
 * the first match, then call it outside the lock. Until a match happens, they do nothing or return
 * null.
 */
package com.selladex.platform;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Creates the real adapter on first use, once a socket matches the factory. */
public final class LazyDelegatingSocketAdapter implements SocketAdapter {
  /**
   * Set at most once, by the first matching socket, and later sockets reuse it.
   */
  @Nullable
  public SocketAdapter delegate;
  
  @NotNull
  public final SocketAdapterFactory factory;
  
  @Override
  public final void configureProtocols(@NotNull SSLSocket sslSocket, @Nullable String hostname, @NotNull List<? extends Protocol> protocols) {
    SocketAdapter adapter;
    synchronized (this) {
      // Once the delegate is non-null it is kept, even for sockets the factory would not match.
      if (delegate == null && factory.matchesSocket(sslSocket)) {
        delegate = factory.createAdapter(sslSocket);
      }
      adapter = delegate;
    }
    if (adapter != null) {
      adapter.configureProtocols(sslSocket, hostname, protocols);
    }
  }
  
  @Override
  @Nullable
  public final String getSelectedProtocol(@NotNull SSLSocket sslSocket) {
    SocketAdapter adapter;
    synchronized (this) {
      if (delegate == null && factory.matchesSocket(sslSocket)) {
        delegate = factory.createAdapter(sslSocket);
      }
      adapter = delegate;
    }
    return adapter == null ? null : adapter.getSelectedProtocol(sslSocket);
  }
  
  @Override
  public final boolean isSupported() {
    return true;
  }
  
  @Override
  public final boolean matchesSocket(@NotNull SSLSocket sslSocket) {
    // Asks the factory rather than the delegate, so the answer holds before any delegate exists.
    return this.factory.matchesSocket(sslSocket);
  }
  
  public LazyDelegatingSocketAdapter(@NotNull SocketAdapterFactory factory) {
    this.factory = factory;
  }
  
  public interface SocketAdapterFactory {
    @NotNull
    SocketAdapter createAdapter(@NotNull SSLSocket sslSocket);
    
    boolean matchesSocket(@NotNull SSLSocket sslSocket);
  }
}
