/*
 * Checks DecryptInterceptor on bodies encoded as Base64 of UTF-8 bytes XOR-ed with a repeating
 * key. The plain body is expected back with Content-Type application/json and a matching
 * Content-Length. The body is expected to be left alone when the response is marked encrypted: 0,
 * when an X-CDN call answers 404, and when the body is not Base64.
 */
package com.jalrodor;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

public class DecryptInterceptorTest {
    /** The server's body encoding (stubs/PROTOCOL.md): Base64 of the bytes XOR-ed with "film". */
    static String encode(String plain) {
        byte[] b = plain.getBytes(StandardCharsets.UTF_8), key = "film".getBytes(StandardCharsets.UTF_8);
        // i % key.length repeats the four-byte key, so byte 4 is XOR-ed with key[0] again.
        for (int i = 0; i < b.length; i++) b[i] ^= key[i % key.length];
        return Base64.getEncoder().encodeToString(b);
    }

    @Test
    public void decodesBodyAsJsonWithItsLength() throws Exception {
        Response r = new Calls().run(new DecryptInterceptor(), new Request.Builder().url("http://h/a").build(), 200, encode("{\"code\":200}"));
        assertEquals("{\"code\":200}", r.body().string());
        assertEquals("application/json", r.header("Content-Type"));
        // {"code":200} is 12 ASCII characters, so its UTF-8 length is 12 bytes.
        assertEquals("12", r.header("Content-Length"));
    }

    @Test
    public void leavesPlainMarkedAndFailedCdnBodiesAlone() throws Exception {
        String enc = encode("{}");
        Response plain = new Calls().run(new DecryptInterceptor(), new Request.Builder().url("http://h/a").build(), 200, enc, "encrypted", "0");
        assertEquals(enc, plain.body().string());
        Request cdn = new Request.Builder().url("http://h/a").header("X-CDN", "1").build();
        // The same encoded body is left as is when an X-CDN call fails with 404.
        assertEquals(enc, new Calls().run(new DecryptInterceptor(), cdn, 404, enc).body().string());
    }

    @Test
    public void leavesABodyThatIsNotBase64Readable() throws Exception {
        // The braces are not in the Base64 alphabet, so the body cannot be decoded and passes
        // through unchanged.
        Response r = new Calls().run(new DecryptInterceptor(), new Request.Builder().url("http://h/a").build(), 200, "{}");
        assertEquals("{}", r.body().string());
    }
}
