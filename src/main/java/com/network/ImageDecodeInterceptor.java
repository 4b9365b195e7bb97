/*
 * Passes each request on. When the response succeeded and the request carried an imageIndex header
 * other than "0", it reads the whole body, passes the parsed index and the bytes to
 * NativeUtil.m12, and returns the response with its body replaced by the returned bytes under the
 * original content type. A null body or a null result ends in CryptException. Any other response
 * goes back untouched, and any throwable, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package com.network;

import okio.Buffer;
import com.c.NativeUtil;
import okhttp3.Interceptor;
import com.jalrodor.CryptException;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
import com.app.io.CloseablesKt;
import com.app.io.StreamsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class ImageDecodeInterceptor implements Interceptor {
    @Override
    public final @NotNull Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        try {
            Request request = chain.request();
            Response response = chain.proceed(request);
            String indexStr = request.header("imageIndex");
            // A non-zero image index means the body must be decoded natively
            if (response.isSuccessful() && indexStr != null && !Intrinsics.areEqual(indexStr, "0")) {
                ResponseBody body = response.body();
                if (body != null) {
                    MediaType contentType = body.contentType();
                    InputStream inputStream = body.source().inputStream();
                    byte[] inputBytes;
                    try {
                        // Integer.parseInt throws NumberFormatException for a non-numeric header
                        // such as "a". That throwable closes the stream first and then reaches the
                        // outer catch.
                        inputBytes = NativeUtil.m12(Integer.parseInt(indexStr), StreamsKt.readBytes(inputStream));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseablesKt.closeFinally(inputStream, th);
                        }
                    }
                    if (inputBytes != null) {
                        // The stream is closed only after m12 returned non-null bytes. The new
                        // body is an in-memory Buffer whose length is the returned byte count, for
                        // example 2048 bytes in gives whatever length m12 returns.
                        CloseablesKt.closeFinally(inputStream, null);
                        Buffer source = new Buffer();
                        source.write(inputBytes);
                        long length = inputBytes.length;
                        ResponseBody cachingResponseBody = ResponseBody.create(source, contentType, length);
                        Response.Builder response1 = response.newBuilder();
                        response1.body(cachingResponseBody);
                        return response1.build();
                    }
                    CloseablesKt.closeFinally(inputStream, null);
                }
                throw new CryptException();
            } else {
                return response;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
