package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.api.VodApi;
import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.selvaza.GsonProvider;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.velvarix.ServiceLocator;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.data.VodTopic;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.solrenix.film.AppLauncher;

/** specialTopic/categoryTopics?topicCategoryId= lists that category's topics from the backend, each card with its films. */
@RunWith(RobolectricTestRunner.class)
public class VodTopicCateActivityTest {
    /**
     * The given APIs over the app's Moshi (GsonProvider: it reads the feed rows by their "_vod" labels). ServiceLocator
     * keeps the first Retrofit made in the JVM, which another test may have made over a plain Moshi.
     */
    public static void feedApis(Class<?>... apis) {
        VodListCategoryActivityTest.wire();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> GsonProvider.INSTANCE.invoke());
        Retrofit retrofit = new ApiRetrofitProvider(StubServer.httpUrl()).invoke();
        for (Class<?> api : apis) ServiceLocator.INSTANCE.getServiceCache().put(api, retrofit.create(api));
    }

    /** The app set up as the Application does, on a validated Wi-Fi network (the lists ask for one before they load). */
    public static void online() {
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppLauncher.online();
    }

    @Test
    public void listsTheTopicsOfTheCategory() throws Exception {
        feedApis(VodApi.class);
        online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodTopicCateActivity.class)
                .putExtra("topicCategoryId", "1");
        VodTopicCateActivity activity = Robolectric.buildActivity(VodTopicCateActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        LoadMoreAdapter adapter = (LoadMoreAdapter) activity.getBinding().itemList.getAdapter();
        List<String> ids = new ArrayList<>();
        List<Integer> films = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; ids.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Object item : adapter.items) if (item instanceof VodTopic) {
                ids.add(((VodTopic) item).getId());
                films.add(((VodTopic) item).getDataMoreList().size());
            }
        }
        assertEquals(List.of("1"), ids);
        // the topic's card lists its films
        assertEquals(List.of(2), films);
        // the only page: no cursor left
        assertEquals("", adapter.tip);
    }
}
