/*
 * Checks that ResponseDecryptInterceptor decodes a /game/ body, and that it leaves the body as
 * sent when the response carries the header encrypted: 0.
 */
package com.dalneza;

import static org.junit.Assert.assertEquals;

import com.jalrodor.Calls;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.Request;
import org.junit.Test;

public class ResponseDecryptInterceptorTest {
    @Test
    public void decodesGameBodiesUnlessMarkedPlain() throws Exception {
        byte[] b = "{\"code\":0}".getBytes(StandardCharsets.UTF_8), key = "film".getBytes(StandardCharsets.UTF_8);
        // Each byte is XOR-ed with the repeating four-byte key and the result is Base64-encoded,
        // the same encoding as DecryptInterceptorTest.encode.
        for (int i = 0; i < b.length; i++) b[i] ^= key[i % key.length];
        String enc = Base64.getEncoder().encodeToString(b);
        Request request = new Request.Builder().url("http://h/game/tip").build();
        assertEquals("{\"code\":0}", new Calls().run(new ResponseDecryptInterceptor(), request, 200, enc).body().string());
        assertEquals(enc, new Calls().run(new ResponseDecryptInterceptor(), request, 200, enc, "encrypted", "0").body().string());
    }
}
