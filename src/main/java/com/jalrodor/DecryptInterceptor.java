/*
 * Passes each request on and, unless the response carries the header encrypted: 0, replaces its
 * body with the result of the native m11 call on the raw bytes. CDN requests, marked X-CDN: 1, are
 * processed only when the response succeeds, so their error bodies come back unchanged. A non-null
 * result becomes a JSON body with matching Content-Type and Content-Length headers. A null result
 * keeps the original bytes.
 */
package com.jalrodor;

import okio.Buffer;
import com.c.NativeUtil;
import okhttp3.Interceptor;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import okhttp3.MediaType;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Response;


import org.jetbrains.annotations.NotNull;

public final class DecryptInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();

        Headers headers = request.headers();
        // The flag is read from the request headers before proceeding, and only the exact name and
        // value pair counts.
        boolean isCdnRequest = CollectionsKt.contains(
                headers,
                new Pair<>("X-CDN", "1")
        );

        Response response = chain.proceed(request);

        // Bodies are decrypted natively unless the server marks them as plain
        if ((!isCdnRequest || response.isSuccessful())
                && !CollectionsKt.contains(response.headers(), new Pair<>("encrypted", "0"))) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // bytes() reads the whole body and closes it, so both branches below must rebuild
                // the response with a new body.
                byte[] raw = responseBody.bytes();
                byte[] data = NativeUtil.m11(raw);
                if (data != null) {
                    MediaType contentType = MediaType.get("application/json");
                    Buffer source = new Buffer();
                    source.write(data);
                    // The length comes from the decrypted array. For example, 128 bytes out gives
                    // Content-Length 128 whatever the encrypted size was.
                    long length = data.length;
                    ResponseBody newResponseBody = ResponseBody.create(
                            source, contentType, length);
                    Response.Builder newResponseBuilder =
                            response.newBuilder();
                    newResponseBuilder.header(
                            "Content-Type",
                            String.valueOf(contentType)
                    );
                    newResponseBuilder.header(
                            "Content-Length",
                            String.valueOf(length)
                    );
                    newResponseBuilder.body(newResponseBody);
                    response = newResponseBuilder.build();
                } else {
                    // When m11 returns null, the raw bytes already read are rewrapped with the
                    // original content type, because the old body can no longer be read.
                    response = response.newBuilder()
                            .body(ResponseBody.create(raw, responseBody.contentType()))
                            .build();
                }
            }
        }
        return response;
    }
}
