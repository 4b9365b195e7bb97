/*
 * Checks that VodListCategoryActivity, opened with a page kind ("category" or "tag") and an id,
 * fills its adapter with the films StubServer returns. wire() registers the OkHttpClient, Moshi
 * and Retrofit factory that the list's calls go through, and other test classes in this package
 * call it directly. filmIds() launches the activity and polls its adapter until VodCommon rows
 * appear or 20 seconds pass, and the test then compares the ids it collected.
 */
package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodCommon;
import com.squareup.moshi.Moshi;
import com.tencent.mmkv.MMKV;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.velvarix.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** vod/list?page=category|tag&id= lists the films of that category or tag from the backend. */
@RunWith(RobolectricTestRunner.class)
public class VodListCategoryActivityTest {
    @BeforeClass
    public static void wire() {
        // what the Application registers, pointed at the backend stand-in
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // the device header stands for the app's HeaderInterceptor, not yet in the build
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "test-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        // Registered with the class name as key; feedApis later registers GsonProvider's Moshi
        // under the same key.
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        // The factory captures base when wire() runs, so a Retrofit it builds points at the server
        // URL known at that moment.
        ServiceLocator.INSTANCE.setDefaultRetrofitFactory(() -> new ApiRetrofitProvider(base).invoke());
    }

    /**
     * Returns an empty list when nothing shows within the 20 seconds, so a failed load ends as an
     * assertion mismatch rather than a hang.
     */
    private static List<String> filmIds(String page, String id) throws InterruptedException {
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodListCategoryActivity.class)
                .putExtra("page", page).putExtra("id", id).putExtra("title", "list");
        // not made visible: the rows are data-bound, and the video module's binder mapper is not yet in the build
        VodListCategoryActivity activity = Robolectric.buildActivity(VodListCategoryActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        List<String> ids = new ArrayList<>();
        // The loop ends on the first pass that collects any id, and ids is filled only on passes
        // that start empty, so no id is added twice.
        for (long end = System.currentTimeMillis() + 20_000; ids.isEmpty() && System.currentTimeMillis() < end; ) {
            // The sleep gives the network threads time, and idle() runs the main-thread work they
            // posted, which Robolectric holds until the looper is idled.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Object item : activity.getAdapter().items) if (item instanceof VodCommon) ids.add(((VodCommon) item).getId());
        }
        return ids;
    }

    @Test
    public void listsTheFilmsOfTheCategoryOrTag() throws Exception {
        List<String> category = filmIds("category", "1");
        // The category's order is not asserted: sorting by natural order turns, say, ["3", "1"]
        // into ["1", "3"].
        category.sort(null);
        assertEquals(List.of("1", "3"), category);
        assertEquals(List.of("2"), filmIds("tag", "2"));
    }
}
