package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.DomainSets;
import com.c.data.Me;
import com.solrenix.film.main.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In-app web page (web?url=&isShowBar=): the page is loaded, with the member's id and token put in. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Before
    public void app() {
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private WebActivity open(String url, String showBar) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", url).putExtra("isShowBar", showBar);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageWithItsBar() {
        WebActivity activity = open("https://127.0.0.1/static/help.html", "1");
        assertEquals("https://127.0.0.1/static/help.html", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void aMembersPageGetsItsIdAndToken() {
        UserManager.currentUser = new Me("7", "n", null, null, 0, 1700000000000L, "", new Me.Vip(), true, true,
                "", "", "", 1, "", 0, "", "", 0, 0, true, true, false, new DomainSets());
        UserManager.INSTANCE.setToken("tok");
        WebActivity activity = open("https://127.0.0.1/static/tg.html?u={{userId}}&t={{userToken}}", "0");
        assertEquals("https://127.0.0.1/static/tg.html?u=7&t=tok", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
    }
}
