/*
 * Checks that ThreadFragment loads the thread list from the stub server into its ReplyAdapter.
 * Setup wires the client, Moshi, services, application and MMKV, and marks the network as
 * connected. The fragment is then hosted in a bare FragmentActivity that has the app theme and is
 * committed with commitNow, so its view exists at once. The test waits for the adapter to fill,
 * then checks the single seeded thread's title and the route its row opens.
 */
package com.solrenix.film.video.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.R;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.ThreadCommon;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.solrenix.film.AppLauncher;

/** The "看啥片" tab (thread/list): the threads come from the backend, an article row opens its detail route. */
@RunWith(RobolectricTestRunner.class)
public class ThreadFragmentTest {
    @Test
    public void listsTheThreads() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "thread-list-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        // a connected network: a refresh without one shows the error state and asks nothing
        AppLauncher.online();

        // A plain FragmentActivity hosts the fragment, so no app activity's own layout or loading
        // is involved.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // Set before the fragment is added, so its views are inflated with the app theme.
        activity.setTheme(R.style.AppTheme);
        ThreadFragment fragment = new ThreadFragment();
        // commitNow runs the transaction synchronously, so requireView() on the next line has a
        // view; a plain commit() would leave it not yet created.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The list id comes from the video module's R, not the app R imported for the theme.
        RecyclerView list = fragment.requireView().findViewById(com.solrenix.film.video.R.id.list);
        ReplyAdapter adapter = (ReplyAdapter) list.getAdapter();
        AppLauncher.await(() -> !adapter.items.isEmpty());
        // Exactly one thread in the seed.
        assertEquals(1, adapter.items.size());
        ThreadCommon thread = (ThreadCommon) adapter.items.get(0);
        assertEquals("《山海之间》观后感", thread.getTitle());
        // The row's route carries thread 301, the id the article page tests open.
        assertEquals("thread/articleDetail?threadId=301", thread.getUrl());
    }
}
