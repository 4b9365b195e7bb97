/*
 * Plugs the JDK 9+ SSLSocket ALPN API into OkHttp's Platform: configureTlsExtensions writes the
 * protocols' ALPN names into the socket before the handshake, and getSelectedProtocol reads the
 * negotiated one afterwards. supportsAlpn is computed once, when the companion loads.
 */
package com.norvodor

import kotlin.text.toIntOrNull
import okhttp3.Protocol
import okhttp3.internal.platform.Platform as h3s
import okhttp3.internal.SuppressSignatureCheck
import javax.net.ssl.SSLSocket

class Jdk9Platform : h3s() {
  @SuppressSignatureCheck
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    try {
      val protocol = sslSocket.applicationProtocol
      // An empty string means no protocol was negotiated, so it is reported as null, like a
      // missing one.
      return if (protocol == null || protocol == "") {
        null
      } else {
        protocol
      }
    } catch (_: UnsupportedOperationException) {
      return null
    }
  }

  @SuppressSignatureCheck
  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    val sslParameters = sslSocket.sslParameters
    val applicationProtocols = h3s.alpnProtocolNames(protocols).toTypedArray()
    sslParameters.applicationProtocols = applicationProtocols
    // The getter hands back a parameters object, so the change only applies once it is assigned
    // back.
    sslSocket.sslParameters = sslParameters
  }

  companion object {
    val supportsAlpn: Boolean

    init {
      val jvmVersion = System.getProperty("java.specification.version")
      val version: Int? = if (jvmVersion == null) null else jvmVersion.toIntOrNull()
      // Without a usable version number, probe for the ALPN getter instead.
      val isJava9: Boolean =
        version?.let { it >= 9 } ?: try {
          SSLSocket::class.java.getMethod("getApplicationProtocol")
          true
        } catch (_: NoSuchMethodException) {
          false
        }
      supportsAlpn = isJava9
    }
  }
}
