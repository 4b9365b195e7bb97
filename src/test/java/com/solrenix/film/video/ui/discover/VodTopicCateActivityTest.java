package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.app.core.AppContext;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.data.VodTopic;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** specialTopic/categoryTopics?topicCategoryId= lists that category's topics from the backend. */
@RunWith(RobolectricTestRunner.class)
public class VodTopicCateActivityTest {
    @BeforeClass
    public static void wire() {
        VodListCategoryActivityTest.wire();
        // a topic holds feed rows: the app's Moshi reads them by their "_vod" labels
        com.di.ServiceRegistry.register(com.squareup.moshi.Moshi.class, com.squareup.moshi.Moshi.class.getName(), () -> com.selvaza.GsonProvider.INSTANCE.invoke());
    }

    /** The app set up as the Application does, on a validated Wi-Fi network (the lists ask for one before they load). */
    public static void online() {
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
    }

    @Test
    public void listsTheTopicsOfTheCategory() throws Exception {
        online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodTopicCateActivity.class)
                .putExtra("topicCategoryId", "1");
        VodTopicCateActivity activity = Robolectric.buildActivity(VodTopicCateActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        LoadMoreAdapter adapter = (LoadMoreAdapter) activity.getBinding().itemList.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 100 && ids.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Object item : adapter.items) if (item instanceof VodTopic) ids.add(((VodTopic) item).getId());
        }
        assertEquals(List.of("1"), ids);
        // the only page: no cursor left
        assertEquals("", adapter.tip);
    }
}
