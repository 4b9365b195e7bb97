/*
 * Runs HeaderInterceptor under the manifest's Application, which sets up DeviceIdentity. A GET is
 * expected to get deviceId and apiVer headers and an os query parameter, and an X-Token answered
 * by the server is stored and sent on the next call. An X-DEVICE call is expected to carry
 * deviceId and deviceCreatedAt in its query. With no stored token, the token from the user config
 * file in the files dir is sent.
 */
package com.jalrodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.app.core.DeviceIdentity;
import com.app.core.UserManager;

import java.io.File;
import java.nio.file.Files;

import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The api client's headers and query (the manifest's Application sets the device holders up). */
@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptorTest {
    @Before
    public void setUp() {
        // shared storage (Robolectric has no external dir)
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @Test
    public void aGetGetsTheAppQueryADeviceCallTheDeviceIdsAndAnAnsweredTokenIsSentNext() throws Exception {
        Calls calls = new Calls();
        // The response header X-Token: t-new is expected to become the stored user token.
        calls.run(new HeaderInterceptor(), new Request.Builder().url("http://logic.test/vod/detail?vodId=1").build(), 200, "{}", "X-Token", "t-new");
        Request get = calls.seen.get(0);
        assertEquals(DeviceIdentity.getDeviceId(), get.header("deviceId"));
        assertEquals("v2", get.header("apiVer"));
        assertEquals("android", get.url().queryParameter("os"));
        // On a plain GET the device id travels only as a header, not in the query.
        assertNull(get.url().queryParameter("deviceId"));
        assertEquals("t-new", UserManager.getToken());

        // X-DEVICE: 1 marks this POST as a device call.
        calls.run(new HeaderInterceptor(), new Request.Builder().url("http://logic.test/vod/downloadLog").header("X-DEVICE", "1")
                .post(RequestBody.create(new byte[0], null)).build(), 200, "{}");
        Request device = calls.seen.get(1);
        assertEquals(DeviceIdentity.getDeviceId(), device.url().queryParameter("deviceId"));
        assertEquals(DeviceIdentity.getDeviceCreatedAt(), device.url().queryParameter("deviceCreatedAt"));
        // The token stored from the first response is sent on this second call.
        assertEquals("t-new", device.header("X-Token"));
    }

    @Test
    public void withNoStoredTokenTheOneInTheAppsOwnUserConfigIsSent() throws Exception {
        // The stored token is emptied so that the file's token is the only one left to send.
        UserManager.setToken("");
        // The storage permission is granted before the interceptor reads the config file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "kkys_user_config.txt").toPath(),
                "{\"id\":\"7\",\"token\":\"t-kept\"}");
        Calls calls = new Calls();
        calls.run(new HeaderInterceptor(), new Request.Builder().url("http://logic.test/vod/detail?vodId=1").build(), 200, "{}");
        assertEquals("t-kept", calls.seen.get(0).header("X-Token"));
    }
}
