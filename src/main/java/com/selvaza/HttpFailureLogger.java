package com.selvaza;

import com.connection.RealCall;
import com.okhttp.Call;
import com.okhttp.EventListener;
import com.runtime.Intrinsics;
import com.helper.ErrorReporter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import org.jetbrains.annotations.NotNull;

/**
 * Reports connect, request, response and call failures to ErrorReporter, keyed by the request's
 * host.
 */
public final class HttpFailureLogger extends EventListener {
    @Override
    public final void connectFailed(@NotNull RealCall call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @NotNull IOException iOException) {
        Intrinsics.goK("call", call);
        Intrinsics.goK("inetSocketAddress", inetSocketAddress);
        Intrinsics.goK("proxy", proxy);
        super.connectFailed(call, inetSocketAddress, proxy, iOException);
        ErrorReporter.reportException(call.originalRequest.url.host, "[connectFailed][" + inetSocketAddress.getHostString() + "][" + iOException + "]");
    }

    @Override
    public final void requestFailed(@NotNull RealCall call, @NotNull IOException iOException) {
        Intrinsics.goK("call", call);
        Intrinsics.goK("ioe", iOException);
        super.requestFailed(call, iOException);
        ErrorReporter.reportException(call.originalRequest.url.host, "[requestFailed][" + iOException + "]");
    }

    @Override
    public final void responseFailed(@NotNull RealCall call, @NotNull IOException iOException) {
        Intrinsics.goK("call", call);
        Intrinsics.goK("ioe", iOException);
        super.responseFailed(call, iOException);
        ErrorReporter.reportException(call.originalRequest.url.host, "[responseFailed][" + iOException + "]");
    }

    @Override
    public final void callFailed(@NotNull Call call, @NotNull IOException iOException) {
        Intrinsics.goK("call", call);
        super.callFailed(call, iOException);
        // Unlike the other three, this takes the host from call.request() rather than from
        // originalRequest.
        ErrorReporter.reportException(call.request().url.host, "[callFailed][" + iOException + "]");
    }
}
