/*
 * Adds a millisecond timestamp header and a signature header to each request, then sends the
 * signed copy. The signature is the hex form of NativeUtil.md5 over a text built from the request
 * and the same timestamp. The header names are fixed as ts and sign, and the list of header names
 * to sign comes from the constructor.
 */
package com.jalrodor;

import okio.Buffer;
import com.c.NativeUtil;
import okhttp3.Interceptor;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.net.util.HexUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import kotlin.text.Charsets;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class SignInterceptor implements Interceptor {
    @NotNull
    public final String[] signedKeys;
    @NotNull
    public final String timestampKey;
    @NotNull
    public final String signKey;

    public SignInterceptor(String[] signedKeys) {
        this.signedKeys = signedKeys;
        this.timestampKey = "ts";
        this.signKey = "sign";
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws java.io.IOException {
        // Read once so the ts header and the signed text carry the same value.
        String nowTs = String.valueOf(System.currentTimeMillis());
        Request request = chain.request();
        Request.Builder newRequestBuilder = request.newBuilder();
        newRequestBuilder.header(this.timestampKey, nowTs);

        // Signed text: method|path|sorted query|timestamp|selected headers|
        HttpUrl httpUrl = request.url();
        URI uri = httpUrl.uri();
        String[] tab = new String[6];
        String method = request.method().toLowerCase(Locale.ROOT);
        tab[0] = method;
        // URI.getPath returns the decoded path, so percent-escapes are signed in decoded form.
        String path = uri.getPath();
        tab[1] = path;
        String querystring;
        // Zero query pairs give an empty field.
        if (httpUrl.querySize() == 0) {
            querystring = "";
        } else {
            List<String> pairs = new ArrayList<>();
            for (String key : httpUrl.queryParameterNames()) {
                // queryParameter gives only the first value for a name, and a valueless parameter
                // becomes key=null. Sorting the strings makes the order independent of the URL, so
                // ?b=2&a=1 signs as a=1&b=2.
                pairs.add(key + "=" + httpUrl.queryParameter(key));
            }
            querystring = CollectionsKt.joinToString(CollectionsKt.sorted(pairs), "&", "", "", -1, "...", null);
        }
        tab[2] = querystring;
        tab[3] = nowTs;
        List<String> params = new ArrayList<>();
        // Headers are read from the incoming request in the constructor's order, and missing ones
        // are skipped. For example, keys {a, b} with only b set to 1 give the single pair b=1.
        for (String key : signedKeys) {
            String value = request.header(key);
            String pair = value == null ? null : key + "=" + value;
            if (pair != null) params.add(pair);
        }

        tab[4] = CollectionsKt.joinToString(params, "&", "", "", -1, "...", null);
        String signature = "";
        // This field stays empty. The signature variable is only assigned after hashing.
        tab[5] = signature;
        String text = ArraysKt.joinToString(tab, "|", "", "", -1, "...", null);

        Buffer buffer = new Buffer();
        Charset charset = Charsets.UTF_8;
        buffer.writeString(text, 0, text.length(), charset);

        byte[] cipher = NativeUtil.md5(buffer.readByteArray());
        // If md5 returns null, the sign header is sent as an empty string.
        if (cipher != null) {
            signature = HexUtils.toHex(cipher);
        }
        newRequestBuilder.header(signKey, signature);
        return chain.proceed(newRequestBuilder.build());
    }
}
