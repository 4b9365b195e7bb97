/*
 * Sends two kinds of network error events to EventTracker, each as an event name plus key/value
 * pairs. reportHttpError first passes its error, order and pay values to PairChecker.checkPairs
 * under labels. It then records url, status code, message, order and pay id.
 */
package com.helper;

import com.calnodor.util.PairChecker;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ErrorReporter {

  public static final void reportHttpError(@NotNull String url, int code, @NotNull String err, @NotNull String orderId, @NotNull String payId) {
    PairChecker.checkPairs("httpError", err, "orderId", orderId, "payId", payId);
    EventTracker.track("ek_http_webview", new Pair("vk_url", url), new Pair("vk_code", code), new Pair("vk_message", err), new Pair("vk_order", orderId), new Pair("vk_pay", payId));
  }

  public static final void reportException(@NotNull String url , @NotNull String message) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(message, "message");

    EventTracker.track("ek_http_exception", new Pair("vk_url", url), new Pair("vk_message", message));
  }
}
