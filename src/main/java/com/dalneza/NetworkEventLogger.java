package com.dalneza;

import com.XiG.eMH;
import com.helper.ErrorReporter;
import com.ycs.ZIX;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import org.jetbrains.annotations.NotNull;

/**
 * OkHttp 网络事件监听：
 * 连接失败、请求失败、响应失败、调用失败时上报错误信息。
 */
public final class NetworkEventLogger extends eMH {
	/**
	 * Each report is tagged with its stage; the host comes from getHostString, which does no
	 * reverse lookup.
	 */
	@Override
	public final void AQA(@NotNull com.WLr.mle call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @NotNull IOException ioe) {
		ZIX.goK("call", call);
		ZIX.goK("inetSocketAddress", inetSocketAddress);
		ZIX.goK("proxy", proxy);
		// super runs first, so a failing reporter cannot skip the base listener.
		super.AQA(call, inetSocketAddress, proxy, ioe);
		ErrorReporter.reportException(call.i0F.zf3.Aw6, "[connectFailed][" + inetSocketAddress.getHostString() + "][" + ioe + "]");
	}

	@Override
	public final void bk7(@NotNull com.WLr.mle call, @NotNull IOException ioe) {
		ZIX.goK("call", call);
		ZIX.goK("ioe", ioe);
		super.bk7(call, ioe);
		ErrorReporter.reportException(call.i0F.zf3.Aw6, "[requestFailed][" + ioe + "]");
	}

	@Override
	public final void sET(@NotNull com.WLr.mle call, @NotNull IOException ioe) {
		ZIX.goK("call", call);
		ZIX.goK("ioe", ioe);
		super.sET(call, ioe);
		ErrorReporter.reportException(call.i0F.zf3.Aw6, "[responseFailed][" + ioe + "]");
	}

	/**
	 * This variant takes com.XiG.goK, so the request is reached through goK().
	 */
	@Override
	public final void zf3(@NotNull com.XiG.goK call, @NotNull IOException ioe) {
		ZIX.goK("call", call);
		super.zf3(call, ioe);
		ErrorReporter.reportException(call.goK().zf3.Aw6, "[callFailed][" + ioe + "]");
	}
}
