/*
 * Adapts TLS handling to Android by choosing socket adapters once, at construction. The candidates
 * are an Android 10 adapter on API 29 and later, then deferred adapters for the Play provider,
 * Conscrypt and BouncyCastle. Only those reporting support are kept, in that order. TLS extension
 * setup and protocol lookup each hand the socket to the first kept adapter whose matchesSocket
 * accepts it. Certificate chain cleaning uses Android's trust manager extensions when they can
 * wrap the trust manager, and cleartext checks go through the system network security policy.
 */
package com.norvodor;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.cynoza.SecurityPolicyCompat;
import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;
import com.socket.Android10SocketAdapter;
import com.socket.AndroidCertificateChainCleaner;
import com.socket.AndroidSocketAdapter;
import com.socket.BouncyCastleSocketAdapter;
import com.socket.ConscryptSocketAdapter;
import com.socket.DeferredSocketAdapter;
import com.selladex.platform.SocketAdapter;
import com.tls.CertificateChainCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.SuppressSignatureCheck;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressSignatureCheck
public final class AndroidPlatform extends Platform {
	/**
	 * True only on Android at API level 29 or higher; the constructor applies the same test
	 * inline.
	 */
	public static final boolean isApiAtLeastQ = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;

	@NotNull
	public final ArrayList socketAdapters;

	public AndroidPlatform() {
		// Array order sets priority: both lookups below stop at the first matching adapter, so an
		// earlier adapter wins over a later one for the same socket.
		SocketAdapter[] socketAdapterArr = new SocketAdapter[4];
		socketAdapterArr[0] = (!Platform.Companion.isAndroid() || Build.VERSION.SDK_INT < 29) ? null : new Android10SocketAdapter();
		socketAdapterArr[1] = new DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory);
		socketAdapterArr[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.factory);
		socketAdapterArr[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.factory);
		ArrayList arrayList = new ArrayList();
		// Drops the null slot left when the Android 10 adapter is not created.
		for (int i = 0; i < 4; i++) {
			SocketAdapter socketAdapter = socketAdapterArr[i];
			if (socketAdapter != null) {
				arrayList.add(socketAdapter);
			}
		}
		// Support is checked once here, so the adapter list stays fixed for the lifetime of this
		// instance.
		ArrayList arrayList2 = new ArrayList();
		for (Object obj : arrayList) {
			if (((SocketAdapter) obj).isSupported()) {
				arrayList2.add(obj);
			}
		}
		this.socketAdapters = arrayList2;
	}

	@Override
	@NotNull
	public final CertificateChainCleaner buildCertificateChainCleaner(@NotNull X509TrustManager trustManager) {
		X509TrustManagerExtensions x509TrustManagerExtensions;
		// X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
		// wrap; that case falls back to the base Platform cleaner.
		try {
			x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
		} catch (IllegalArgumentException unused) {
			x509TrustManagerExtensions = null;
		}
		return x509TrustManagerExtensions != null ? new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions) : super.buildCertificateChainCleaner(trustManager);
	}

	@Override
	@SuppressLint({"NewApi"})
	public final boolean isCleartextTrafficPermitted(@NotNull String str) {
		Intrinsics.checkNotNullParameter(str, "hostname");
		// Delegates the per-host decision to the compat helper using the process-wide
		// NetworkSecurityPolicy instance.
		return SecurityPolicyCompat.isCleartextTrafficPermitted(NetworkSecurityPolicy.getInstance(), str);
	}

	@Override
	public final void configureTlsExtensions(@NotNull SSLSocket sSLSocket, @Nullable String str, @NotNull List<? extends Protocol> list) {
		Object obj;
		Intrinsics.checkNotNullParameter(list, "protocols");
		Iterator it = this.socketAdapters.iterator();
		// Linear search for the first adapter that recognizes this socket; the hostname may be
		// null, and a socket no adapter matches is left unconfigured.
		while (true) {
			if (!it.hasNext()) {
				obj = null;
				break;
			}
			obj = it.next();
			if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
				break;
			}
		}
		SocketAdapter socketAdapter = (SocketAdapter) obj;
		if (socketAdapter != null) {
			socketAdapter.configureTlsExtensions(sSLSocket, str, list);
		}
	}

	@Override
	@Nullable
	public final String getSelectedProtocol(@NotNull SSLSocket sSLSocket) {
		Object obj;
		Iterator it = this.socketAdapters.iterator();
		// Same first-match search as configureTlsExtensions; null is returned when no adapter
		// matches the socket.
		while (true) {
			if (!it.hasNext()) {
				obj = null;
				break;
			}
			obj = it.next();
			if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
				break;
			}
		}
		SocketAdapter socketAdapter = (SocketAdapter) obj;
		if (socketAdapter != null) {
			return socketAdapter.getSelectedProtocol(sSLSocket);
		}
		return null;
	}
}
