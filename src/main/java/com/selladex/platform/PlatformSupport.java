/*
 * Static helpers that forward to the Android SSLSockets.isSupportedSocket and read the maximum
 * input size of a media format, returning -1 when the key is absent.
 */
package com.selladex.platform;

import android.media.MediaFormat;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class PlatformSupport {
  public static boolean isSupportedSocket(SSLSocket socket) {
    return SSLSockets.isSupportedSocket(socket);
  }

  public static int getMaxInputSize(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
  }
}
