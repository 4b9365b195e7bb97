/*
 * Runs the article list screen end to end under Robolectric against the stub HTTP server. The test
 * registers an OkHttp client and a Moshi instance in ServiceRegistry, points the app's services at
 * the server URL, sets the application context and MMKV, and only then builds the activity with a
 * "title" extra. The list's LoadMoreAdapter fills asynchronously, so the test polls until items
 * arrive before checking the single article and the toolbar text.
 */
package com.solrenix.film.video.ui.article;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommon;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The article list (article/list): the backend's articles under the title the caller gives. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListActivityTest {
    @Test
    public void listsTheArticles() throws Exception {
        // If StubServer.start() returns an empty string the base stays empty; otherwise the
        // server's httpUrl becomes the base for every API call.
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // The "api" client adds a fixed deviceId header to each request as an application
        // interceptor, and runs DecryptInterceptor as a network interceptor on the responses as
        // they arrive.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "article-list-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        // MMKV needs a Context before any read, so it is initialized before the activity is built.
        MMKV.initialize(RuntimeEnvironment.getApplication());

        // The screen shows the title it is given through the "title" extra, which the last
        // assertion checks on the toolbar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class).putExtra("title", "影评");
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        LoadMoreAdapter adapter = (LoadMoreAdapter) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        // Items load off the main thread; without this wait the size check would see an empty
        // list.
        AppLauncher.await(() -> !adapter.items.isEmpty());
        assertEquals(1, adapter.items.size());
        assertEquals("本周新片", ((ArticleCommon) adapter.items.get(0)).getTitle());
        assertEquals("影评", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
