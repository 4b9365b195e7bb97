/*
 * Starts WebActivity under Robolectric with url and isShowBar extras and checks what its WebView
 * loaded and whether its toolbar shows. Each test gets an application context and MMKV from the
 * setup, then builds the activity through the shared helper or its own intent. One test signs a
 * member in first and checks that the url's placeholders are filled with the member's id and
 * token. Another calls the WebViewClient callbacks by hand and looks for the resulting error line
 * in the Logger2 log.
 */
package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.DomainSets;
import com.c.data.Me;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.main.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Map;

/** In-app web page (web?url=&isShowBar=): the page is loaded, with the member's id and token put in. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Runs before each test, so AppContext.application and MMKV are both set before any activity
     * is built.
     */
    @Before
    public void app() {
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Puts both values as String extras and runs the activity through create, start and resume
     * with setup(), returning it ready to inspect.
     */
    private WebActivity open(String url, String showBar) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("isShowBar", showBar);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageWithItsBar() {
        // An isShowBar of "1" is expected to leave the toolbar visible, and the url is expected to
        // load unchanged.
        WebActivity activity = open("https://127.0.0.1/static/help.html", "1");
        assertEquals("https://127.0.0.1/static/help.html", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void aMembersPageGetsItsIdAndToken() {
        // Signs in member "7" with token "tok", so "?u={{userId}}&t={{userToken}}" below is
        // expected to load as "?u=7&t=tok".
        UserManager.currentUser = new Me("7", "n", null, null, 0, 1700000000000L, "", new Me.Vip(), true, true,
                "", "", "", 1, "", 0, "", "", 0, 0, true, true, false, new DomainSets());
        UserManager.INSTANCE.setToken("tok");
        WebActivity activity = open("https://127.0.0.1/static/tg.html?u={{userId}}&t={{userToken}}", "0");
        assertEquals("https://127.0.0.1/static/tg.html?u=7&t=tok", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
        // With isShowBar "0" the toolbar is expected to be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void aFailedPageIsReportedWithItsUrlCodeAndOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://127.0.0.1/static/pay.html").putExtra("isShowBar", "1")
                .putExtra("orderId", "o9").putExtra("goodsId", "g3");
        WebView web = Robolectric.buildActivity(WebActivity.class, intent).setup().get().findViewById(R.id.web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A main-frame GET request for the pay page, built by hand because the client callbacks
        // below each take one.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://127.0.0.1/static/pay.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        AppLauncher.online();
        // The callbacks run in the order a real load would: navigation, then the 404 answer, then
        // page finished.
        client.shouldOverrideUrlLoading(web, request);
        client.onReceivedHttpError(web, request, new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
        client.onPageFinished(web, "https://127.0.0.1/static/pay.html");
        // Passes if any Logger2 entry holds the url, the 404 code and message, and the orderId and
        // goodsId extras o9 and g3.
        assertTrue(ShadowLog.getLogsForTag("Logger2").stream().anyMatch(l -> l.msg.contains(
                "vk_url=https://127.0.0.1/static/pay.html vk_code=404 vk_message=Not Found vk_order=o9 vk_pay=g3")));
    }
}
