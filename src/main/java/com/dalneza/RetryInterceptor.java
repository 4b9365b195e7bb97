/*
 * Inspects the JSON code of unsuccessful responses and reacts to two values. A 40401 triggers an
 * anonymous login and one resend of the request. A 40403 invokes the error callback once. The
 * static retryEnabled flag is claimed under a lock, and it blocks further automatic logins until
 * ResetRetryFlag sets it back.
 */
package com.dalneza;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Request;
import kotlin.Unit;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import okio.BufferedSource;
import com.log.Logger2;
import com.solrenix.film.sb.lib.http.LoginRouter;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;

public final class RetryInterceptor implements Interceptor {
  /**
   * Shared by all instances and threads; volatile so the write from ResetRetryFlag is seen by
   * later readers.
   */
  public static volatile boolean retryEnabled = true;
  @NotNull
  public final kotlin.jvm.functions.Function0<Unit> deviceIdRequest;
  @NotNull
  public final kotlin.jvm.functions.Function0<Unit> anonymousRequest;
  @NotNull
  public final kotlin.jvm.functions.Function0<Unit> errorCallback;

  public RetryInterceptor(@NotNull UnitAction requestDeviceId,
                          @NotNull AnonymousLogin requestAnonymous,
                          @NotNull LoginRouter retryOtherError) {
    Intrinsics.checkNotNullParameter(requestDeviceId, "requestDeviceId");
    Intrinsics.checkNotNullParameter(requestAnonymous, "requestAnonymous");
    this.deviceIdRequest = requestDeviceId;
    this.anonymousRequest = requestAnonymous;
    this.errorCallback = retryOtherError;
  }

  /**
   * Check and clear happen together under the class lock, so when several threads see 40401 at
   * once only one gets true and runs the login.
   */
  private static synchronized boolean claimRetry() {
    if (!retryEnabled) {
      return false;
    }
    retryEnabled = false;  // 关闭重试
    return true;
  }

  @Override
  @NotNull
  public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();

    // The first attempt is sent unchanged, and builder is reused to resend the same request after
    // a login.
    Response response = chain.proceed(builder.build());
    boolean canAutoLogin = true;
    boolean canShowError = true;

    // At most three passes: for example 40401 resends, the new response's 40403 calls
    // errorCallback, and the next pass rereads that same response and breaks because canShowError
    // is false.
    while (!response.isSuccessful()) {
      String body = null;
      ResponseBody responseBody = response.body();
      BufferedSource source;
      BufferedSource peeked;
      InputStream peekStream;
      // peek reads the body without consuming it, so the returned response still carries the full
      // body and a later pass can read it again.
      if (responseBody != null && (source = responseBody.source()) != null && (peeked = source.peek()) != null) {
        peekStream = peeked.inputStream();
      } else {
        peekStream = null;
      }

      if (peekStream != null) {
        body = new String(ByteStreamsKt.readBytes(peekStream), Charsets.UTF_8);
      }

      if (peekStream != null) {
        peekStream.close();
      }

      // A missing or empty body becomes {}, whose optInt gives 0, so no branch below matches and
      // the loop breaks.
      if (body == null || body.length() == 0) {
        body = "{}";
      }

      int code;
      try {
        code = new JSONObject(body).optInt("code");
      } catch (Throwable thr) {
        Logger2.log("json => " + response.request().url().encodedPath() + " " + thr.getMessage());
        Logger2.log("json => " + body);
        thr.printStackTrace();
        code = 0;
      }

      // 40401：匿名登录后重发一次请求
      if (code == 40401 && canAutoLogin && claimRetry()) {
        anonymousRequest.invoke();
        // Closing the failed response releases its body and connection before the request is sent
        // again.
        response.close();
        response = chain.proceed(builder.build());
        // This keeps a second 40401 on the resent response from logging in again within this call.
        canAutoLogin = false;
        continue;
      }

      // 40403：只回调一次
      if (code != 40403 || !canShowError) {
        break;
      }
      errorCallback.invoke();
      canShowError = false;
    }

    // An unsuccessful response is still returned as is, because error codes are not turned into
    // exceptions here.
    return response;
  }
}
