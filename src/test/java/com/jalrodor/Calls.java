/*
 * Test helper shared by these tests: run builds an OkHttp client with the interceptor under test
 * first and a last interceptor that records each request in seen and builds the response itself
 * from code, body and header pairs. openStores points MMKV at the JVM temp dir.
 */
package com.jalrodor;

import android.content.ContextWrapper;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Runs an interceptor in a real OkHttp chain whose last link answers instead of the network. */
public final class Calls {
    /**
     * seen grows across run calls on the same instance, so index i is the i-th request to reach
     * the chain's end.
     */
    public final List<Request> seen = new ArrayList<>();

    /** Opens the in-memory MMKV stores that the line settings live in. */
    public static void openStores() {
        // A ContextWrapper with a null base overrides only getFilesDir, so MMKV gets the temp dir
        // and no real context is needed.
        MMKV.initialize(new ContextWrapper(null) {
            @Override
            public File getFilesDir() {
                return new File(System.getProperty("java.io.tmpdir"));
            }
        });
    }

    /**
     * headers alternate name and value; for example, encrypted, 0 adds encrypted: 0, and an odd
     * count throws when headers[i + 1] is read.
     */
    public Response run(Interceptor under, Request request, int code, String body, String... headers) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(under).addInterceptor(chain -> {
            seen.add(chain.request());
            Response.Builder b = new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("x").body(ResponseBody.create(body, MediaType.get("text/plain")));
            // header replaces an earlier value of the same name, so a repeated name keeps only its
            // last value.
            for (int i = 0; i < headers.length; i += 2) b.header(headers[i], headers[i + 1]);
            return b.build();
        }).build();
        return client.newCall(request).execute();
    }
}
