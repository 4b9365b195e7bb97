/*
 * Passes each request on unchanged and runs the response body through NativeUtil.g11 unless the
 * response is marked to be left alone. A non-null result replaces the body and is labelled as JSON
 * with a matching length. A null result keeps the original bytes.
 */
package com.dalneza;

import kotlin.collections.CollectionsKt;
import com.c.NativeUtil;


import kotlin.Pair;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public final class ResponseDecryptInterceptor implements Interceptor {

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Headers headers = request.headers();
        boolean isApiCall = CollectionsKt.contains(headers, new Pair<>("", "1"));

        Response response = chain.proceed(request);
        // && binds before ||, so the response is returned untouched when it is a failed API call,
        // or whenever it carries the header encrypted: 0.
        if (isApiCall && !response.isSuccessful() || CollectionsKt.contains(response.headers(), new Pair<>("encrypted", "0"))) {
            return response;
        } else {
            ResponseBody body = response.body();
            if (body == null) {
                return response;
            } else {
                // bytes() reads and closes the body, so every later path must build a new response
                // with a fresh body, including the null-result path.
                byte[] raw = body.bytes();
                byte[] decrypted = NativeUtil.g11(raw);
                if (decrypted == null) {
                    return response.newBuilder()
                            .body(ResponseBody.create(raw, body.contentType()))
                            .build();
                } else {
                    MediaType mediaType = MediaType.get("application/json");
                    Buffer buffer = new Buffer();
                    buffer.write(decrypted);
                    ResponseBody newBody = ResponseBody.create(buffer, mediaType, (long) decrypted.length);
                    Response.Builder responseBuilder = response.newBuilder();
                    responseBuilder.header("Content-Type", String.valueOf(mediaType));
                    // Content-Length is reset because the original value described the raw bytes,
                    // not the replacement.
                    responseBuilder.header("Content-Length", String.valueOf((long) decrypted.length));
                    responseBuilder.body(newBody);
                    return responseBuilder.build();
                }
            }
        }
    }
}
