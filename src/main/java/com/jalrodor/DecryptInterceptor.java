package com.jalrodor;

import com.buffer.IoBuffer;
import com.c.NativeUtil;
import com.chain.FactoryContext;
import com.collections.ArrayUtils;
import com.app.common.Pair2;
import com.http.ContentType;
import com.http.HttpHeaders;
import com.http.HttpRequest;
import com.http.HttpResponseBody;
import com.http.ImageLoaderFactory;
import com.http.ImageLoaderInstance;
import com.http.SourceResponseBody;

import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Replaces a response body with its native decryption, labelled as JSON with the decrypted length.
 */
public final class DecryptInterceptor implements ImageLoaderFactory {
    @Override
    @NotNull
    public ImageLoaderInstance intercept(@NotNull FactoryContext chain) {
        HttpRequest request = chain.request;

        HttpHeaders headers = request.headers;
        // Failed CDN responses pass through, so their bodies never reach the decryptor.
        boolean isCdnRequest = ArrayUtils.contains(
                new Pair2<>("X-CDN", "1"),
                headers
        );

        ImageLoaderInstance response = chain.proceed(request);

        // Bodies are decrypted natively unless the server marks them as plain
        if ((!isCdnRequest || response.isSuccessful())
                && !ArrayUtils.contains(new Pair2<>("encrypted", "0"), response.headers)) {
            HttpResponseBody responseBody = response.body;
            if (responseBody != null) {
                byte[] data = NativeUtil.m11(responseBody.bytes());
                // Only a non-null result replaces the body and headers.
                if (data != null) {
                    Pattern typePattern = ContentType.PATTERN;
                    ContentType contentType = ((ContentType.Companion) null)
                            .get("application/json");
                    IoBuffer source = new IoBuffer();
                    source.write(data);
                    long length = data.length;
                    HttpResponseBody newResponseBody = new SourceResponseBody(
                            contentType, length, source);
                    ImageLoaderInstance.Builder newResponseBuilder =
                            new ImageLoaderInstance.Builder(response);
                    newResponseBuilder.header(
                            "Content-Type",
                            String.valueOf(contentType)
                    );
                    // Content-Length must describe the new body: 1024 decrypted bytes give "1024"
                    // whatever the encrypted size was.
                    newResponseBuilder.header(
                            "Content-Length",
                            String.valueOf(length)
                    );
                    newResponseBuilder.body = newResponseBody;
                    response = newResponseBuilder.build();
                }
            }
        }
        return response;
    }
}
