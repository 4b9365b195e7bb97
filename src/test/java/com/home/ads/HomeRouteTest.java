/*
 * Drives the home/netflix deep link through DeepLinkHandler while MainActivity shows another tab.
 * The home fragment is then expected to be current, with its pager on the tab of the route's
 * channel. The vodTabs order in the parsed InitData decides the expected pager index.
 */
package com.home.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.api.VodApi;
import com.app.core.AppConfig;
import com.app.core.UserManager;
import com.c.data.InitData;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.main.ui.MainActivityTest;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;
import com.solrenix.film.video.ui.home.HomeFragment;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home/* routes (DeepLinkHandler): the main screen shows its home tab on the route's channel tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeRouteTest {
    @After
    public void clearRoute() {
        // The route left in UserManager.homeRouteFlow is cleared after each test so a later test
        // does not receive it.
        UserManager.homeRouteFlow.dispatchValue(null);
    }

    @Test
    public void aNetflixLinkShowsTheHomeTabOnItsNetflixPage() throws Exception {
        // The app is set up the way MainActivityTest does it, then VodApi is fed and the app is
        // marked online with helpers of VodTopicCateActivityTest.
        new MainActivityTest().app();
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        // Three tabs in order give the indices: home is 0, channel1 is 1 and netflix is 2, which
        // is where the asserted index 2 comes from.
        AppConfig.initData = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(InitData.class)
                .fromJson("{\"vodTabs\":[{\"name\":\"home\",\"text\":\"推荐\"},{\"name\":\"channel1\",\"text\":\"电影\",\"type\":\"channel\",\"channelId\":1},"
                        + "{\"name\":\"netflix\",\"text\":\"奈飞\",\"type\":\"netflix\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test starts on the discover tab, so a switch to the home fragment can only come from
        // the link.
        main.selectTab("discover");

        DeepLinkHandler.handleDeepLink(main, Uri.parse("home/netflix"), new Bundle(), null, new ActivityCallback());
        // Idling the main looper runs the work the handler posted before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle();

        HomeFragment home = (HomeFragment) main.fragmentSwitcher.currentFragment;
        // Index 2 is the third vodTabs entry, the one the route names.
        assertEquals(2, home.getPagerView().getCurrentItem());
    }
}
