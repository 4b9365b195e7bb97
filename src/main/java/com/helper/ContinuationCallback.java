/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine. It resumes the stored continuation
 * with a Boolean: the response's success flag, or false on an I/O failure. The waiting code
 * therefore never receives an exception.
 */
package com.helper;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Call;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * 异步请求回调转协程挂起
 * 将 HTTP 异步回调包装为协程挂起恢复
 */
public final class ContinuationCallback implements Callback {
  public final Continuation<Boolean> continuation;

  public ContinuationCallback(CancellableContinuation continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onResponse(@NotNull Call call, @NotNull Response response) {
    // 请求成功，返回是否成功标志，并关闭响应资源
    continuation.resumeWith(response.isSuccessful());
    response.close(); // 关闭 Response
  }

  @Override
  public final void onFailure(@NotNull Call call, @NotNull IOException e) {
    Intrinsics.checkNotNullParameter(call, "call");
    // Failures resume with false, just like a non-2xx response, so callers cannot tell the two
    // apart.
    Object result = Boolean.FALSE;
    continuation.resumeWith(result);
  }
}
