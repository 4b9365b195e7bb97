package com.helper;

import com.calnodor.util.PairChecker;
import com.collections.MapFactory;
import com.app.common.Pair2;
import com.runtime.Intrinsics8;

import org.jetbrains.annotations.NotNull;

public final class ErrorReporter {

  /**
   * Reports a WebView HTTP failure under event ek_http_webview. The attributes use vk_-prefixed
   * keys.
   */
  public static final void reportHttpError(@NotNull String url, int code, @NotNull String err, @NotNull String orderId, @NotNull String payId) {
    PairChecker.checkPairs("httpError", err, "orderId", orderId, "payId", payId);
    MapFactory.fromPairs(new Pair2("vk_url", url), new Pair2("vk_code", code), new Pair2("vk_message", err), new Pair2("vk_order", orderId), new Pair2("vk_pay", payId));
    EventTracker.trackEvent("ek_http_webview");
  }

  /**
   * Reports a request exception under event ek_http_exception, with the URL and message.
   */
  public static final void reportException(@NotNull String url , @NotNull String message) {
    Intrinsics8.checkParameter("url", url);
    Intrinsics8.checkParameter("message", message);

    MapFactory.fromPairs(new Pair2("vk_url", url), new Pair2("vk_message", message));
    EventTracker.trackEvent("ek_http_exception");
  }
}
