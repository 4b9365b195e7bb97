package com.dalneza;

import okhttp3.Call;
import okhttp3.EventListener;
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
	/**
	 * Each report is tagged with its stage; the host comes from getHostString, which does no
	 * reverse lookup.
	 */
	@Override
	public final void AQA(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @NotNull IOException ioe) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
		Intrinsics.checkNotNullParameter(proxy, "proxy");
		// super runs first, so a failing reporter cannot skip the base listener.
		super.AQA(call, inetSocketAddress, proxy, ioe);
		ErrorReporter.reportException(call.request().url().host(), "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioe + "]");
	}

	@Override
	public final void bk7(@NotNull Call call, @NotNull IOException ioe) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(ioe, "ioe");
		super.bk7(call, ioe);
		ErrorReporter.reportException(call.request().url().host(), "[requestFailed][" + ioe + "]");
	}

	@Override
	public final void sET(@NotNull Call call, @NotNull IOException ioe) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(ioe, "ioe");
		super.sET(call, ioe);
		ErrorReporter.reportException(call.request().url().host(), "[responseFailed][" + ioe + "]");
	}

	/**
	 * This variant takes Call, so the request is reached through goK().
	 */
	@Override
	public final void zf3(@NotNull Call call, @NotNull IOException ioe) {
		Intrinsics.checkNotNullParameter(call, "call");
		super.zf3(call, ioe);
		ErrorReporter.reportException(call.request().url().host(), "[callFailed][" + ioe + "]");
	}
}
