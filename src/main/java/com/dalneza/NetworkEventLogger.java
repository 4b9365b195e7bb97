/*
 * Reports OkHttp network failures to ErrorReporter, keyed by the request URL's host. Each report
 * carries a bracketed tag naming the stage and the exception text. Each override calls the
 * superclass hook first and only then reports.
 */
package com.dalneza;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import com.helper.ErrorReporter;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import org.jetbrains.annotations.NotNull;

/**
 * OkHttp 网络事件监听：
 * 连接失败、请求失败、响应失败、调用失败时上报错误信息。
 */
public final class NetworkEventLogger extends EventListener {
	@Override
	public final void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, Protocol protocol, @NotNull IOException ioe) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
		Intrinsics.checkNotNullParameter(proxy, "proxy");
		super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
		// The report adds the socket address's host string, so failures on different addresses of
		// one host can be told apart; getHostString does not trigger a reverse DNS lookup.
		ErrorReporter.reportException(call.request().url().host(), "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioe + "]");
	}

	@Override
	public final void requestFailed(@NotNull Call call, @NotNull IOException ioe) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(ioe, "ioe");
		super.requestFailed(call, ioe);
		// Only the exception text follows the tag, e.g.
		// [requestFailed][java.net.SocketTimeoutException: timeout].
		ErrorReporter.reportException(call.request().url().host(), "[requestFailed][" + ioe + "]");
	}

	@Override
	public final void responseFailed(@NotNull Call call, @NotNull IOException ioe) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(ioe, "ioe");
		super.responseFailed(call, ioe);
		ErrorReporter.reportException(call.request().url().host(), "[responseFailed][" + ioe + "]");
	}

	/**
	 * This variant takes Call, so the request is reached through goK().
	 */
	@Override
	public final void callFailed(@NotNull Call call, @NotNull IOException ioe) {
		Intrinsics.checkNotNullParameter(call, "call");
		super.callFailed(call, ioe);
		// A single failed call can be reported more than once, for instance by requestFailed and
		// then by callFailed.
		ErrorReporter.reportException(call.request().url().host(), "[callFailed][" + ioe + "]");
	}
}
