package com.dalneza;

import com.XiG.Amv;
import com.XiG.pwW;
import com.XiG.vpN;
import com.XiG.ybq;
import com.ZGk.FRP;
import com.i5E.KBN;
import com.i5E.KBN$zf3;
import com.log.Logger2;
import com.solrenix.film.sb.lib.http.LoginRouter;
import com.ycs.ZIX;

import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;

/**
 * Resends a request at most once after anonymous login on code 40401, and calls errorCallback at
 * most once on 40403.
 */
public final class RetryInterceptor implements vpN {
  /**
   * Static and shared by all requests; cleared before auto-login and set back by ResetRetryFlag.
   */
  public static boolean retryEnabled = true;
  @NotNull
  public final com.OXK.zf3<FRP> deviceIdRequest;
  @NotNull
  public final com.OXK.zf3<FRP> anonymousRequest;
  @NotNull
  public final com.OXK.zf3<FRP> errorCallback;

  public RetryInterceptor(@NotNull DeviceIdRequest requestDeviceId,
                          @NotNull AnonymousLogin requestAnonymous,
                          @NotNull LoginRouter retryOtherError) {
    ZIX.goK("requestDeviceId", requestDeviceId);
    ZIX.goK("requestAnonymous", requestAnonymous);
    this.deviceIdRequest = requestDeviceId;
    this.anonymousRequest = requestAnonymous;
    this.errorCallback = retryOtherError;
  }

  @Override
  @NotNull
  public final Amv zf3(@NotNull com.ilh.i0F chain) {
    ybq request = chain.mle;
    ybq.zf3 builder = new ybq.zf3(request);

    Amv response = chain.AQA(builder.AQA());
    boolean canAutoLogin = true;
    boolean canShowError = true;

    while (!response.mle()) {
      String body = null;
      pwW responseBody = response.NoZ;
      com.i5E.i0F source;
      KBN peeked;
      KBN$zf3 peekStream;
      // Reads through a peek of the body source, so the body is still unread for the caller.
      if (responseBody != null && (source = responseBody.goK()) != null && (peeked = source.peek()) != null) {
        peekStream = new KBN$zf3(peeked);
      } else {
        peekStream = null;
      }

      if (peekStream != null) {
        body = new String(com.iaq.zf3.zf3(peekStream), com.K7a.AQA.AQA);
      }

      if (peekStream != null) {
        peekStream.close();
      }

      // A missing or empty body parses as {}, which gives code 0 and ends the loop.
      if (body == null || body.length() == 0) {
        body = "{}";
      }

      int code;
      try {
        code = new JSONObject(body).optInt("code");
      } catch (Throwable thr) {
        Logger2.log("json => " + response.goK.zf3.AQA() + " " + thr.getMessage());
        Logger2.log("json => " + body);
        thr.printStackTrace();
        code = 0;
      }

      // 40401：匿名登录后重发一次请求
      if (code == 40401 && canAutoLogin && retryEnabled) {
        // Later 40401 responses skip auto-login until the flag is set back.
        retryEnabled = false;  // 关闭重试
        anonymousRequest.invoke();
        // The old response is closed before resending so its resources are released.
        response.close();
        response = chain.AQA(builder.AQA());
        canAutoLogin = false;
        continue;
      }

      // 40403：只回调一次
      if (code != 40403 || !canShowError) {
        break;
      }
      // The next pass re-reads the same response and stops, because canShowError is now false.
      errorCallback.invoke();
      canShowError = false;
    }

    return response;
  }
}
