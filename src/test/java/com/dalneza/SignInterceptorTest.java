/*
 * Rebuilds the sign of a /game/ POST from the ts header the request went out with, and compares
 * its MD5 hex with the sign header SignInterceptor added.
 */
package com.dalneza;

import static org.junit.Assert.assertEquals;

import com.jalrodor.Calls;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.Request;
import org.junit.Test;

public class SignInterceptorTest {
    @Test
    public void gameSignCoversOpIdHeader() throws Exception {
        Calls calls = new Calls();
        Request request = new Request.Builder().url("http://h/game/login?b=2&a=1").post(okhttp3.RequestBody.create(new byte[0]))
                .header("opId", "7").build();
        // Both appId and opId are named, but only opId is on the request, and the expected text
        // holds only opId=7.
        calls.run(new SignInterceptor(new String[]{"appId", "opId"}), request, 200, "{}");
        Request sent = calls.seen.get(0);
        // The query is expected sorted by name, so b=2&a=1 becomes a=1&b=2; the method is lower
        // case and each field ends with |.
        String text = "post|/game/login|a=1&b=2|" + sent.header("ts") + "|opId=7|";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // %032x pads with leading zeros, so a digest whose first bytes are zero still gives 32 hex
        // digits.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), sent.header("sign"));
    }
}
