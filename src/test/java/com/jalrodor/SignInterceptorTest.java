/*
 * Checks the sign header that SignInterceptor adds: the test rebuilds the expected MD5 from the
 * request the interceptor passed on, and compares it as hex.
 */
package com.jalrodor;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.Request;
import org.junit.Test;

public class SignInterceptorTest {
    @Test
    public void signsMethodPathSortedQueryTimestampAndListedHeaders() throws Exception {
        Calls calls = new Calls();
        Request request = new Request.Builder().url("http://h/a/b?y=2&x=1").header("appId", "A").header("other", "o").build();
        calls.run(new SignInterceptor(new String[]{"userId", "appId"}), request, 200, "{}");

        Request sent = calls.seen.get(0);
        String ts = sent.header("ts");
        // The expected text joins the method in lowercase, the path, the query sorted by name, the
        // sent ts and each listed header that is present as "name=value|". userId is listed but
        // absent, and "other" is not listed, so neither appears.
        String text = "get|/a/b|x=1&y=2|" + ts + "|appId=A|";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x keeps leading zeros, so the digest is always 32 hex digits.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), sent.header("sign"));
    }
}
