/*
 * OkHttp event listener that reports network failures to ErrorReporter, keyed by the host of the
 * failing request's URL. Each override runs the base implementation first, then sends a bracketed
 * tag naming the stage plus the exception text. connectFailed also includes the address that
 * failed, and other events keep the base behavior.
 */
package com.selvaza;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;
import kotlin.jvm.internal.Intrinsics;
import com.helper.ErrorReporter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import org.jetbrains.annotations.NotNull;

public final class HttpFailureLogger extends EventListener {
    @Override
    public final void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, Protocol protocol, @NotNull IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        super.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
        // getHostString avoids a reverse lookup; the message has the form
        // "[connectFailed][host][exception]".
        ErrorReporter.reportException(call.request().url().host(), "[connectFailed][" + inetSocketAddress.getHostString() + "][" + iOException + "]");
    }

    @Override
    public final void requestFailed(@NotNull Call call, @NotNull IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "ioe");
        super.requestFailed(call, iOException);
        // Fires when writing the request fails.
        ErrorReporter.reportException(call.request().url().host(), "[requestFailed][" + iOException + "]");
    }

    @Override
    public final void responseFailed(@NotNull Call call, @NotNull IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(iOException, "ioe");
        super.responseFailed(call, iOException);
        // Fires when reading the response fails.
        ErrorReporter.reportException(call.request().url().host(), "[responseFailed][" + iOException + "]");
    }

    @Override
    public final void callFailed(@NotNull Call call, @NotNull IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        super.callFailed(call, iOException);
        // Fires when the call as a whole fails, so a failure already reported by a stage hook
        // above is reported again under the callFailed tag.
        ErrorReporter.reportException(call.request().url().host(), "[callFailed][" + iOException + "]");
    }
}
