package com.dalneza;

import com.C7W.UUF;
import com.XiG.CrG;
import com.c.NativeUtil;

import java.util.regex.Pattern;

import kotlin.Pair;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public final class ResponseDecryptInterceptor implements Interceptor {

    @Override
    @NotNull
    public final Response intercept(@NotNull RealInterceptorChain chain) {
        Request request = chain.request;
        Headers headers = request.headers;
        boolean isApiCall = UUF.kCI(new Pair<>("", "1"), headers);

        Response response = chain.proceed(request);
        if (isApiCall && !response.mle() || UUF.kCI(new Pair<>("encrypted", "0"), response.headers)) {
            return response;
        } else {
            ResponseBody body = response.body;
            if (body == null) {
                return response;
            } else {
                byte[] decrypted = NativeUtil.g11(body.AQA());
                if (decrypted == null) {
                    return response;
                } else {
                    // Reading the static field makes sure MediaType is initialized
                    Pattern pattern = MediaType.sET;
                    MediaType mediaType = ((MediaType.Companion) null).AQA("application/json");
                    Buffer buffer = new Buffer();
                    buffer.write(decrypted);
                    CrG newBody = new CrG(mediaType, (long) decrypted.length, buffer);
                    Response.Builder responseBuilder = new Response.Builder(response);
                    responseBuilder.sET("Content-Type", String.valueOf(mediaType));
                    responseBuilder.sET("Content-Length", String.valueOf((long) decrypted.length));
                    responseBuilder.body = newBody;
                    return responseBuilder.build();
                }
            }
        }
    }
}
