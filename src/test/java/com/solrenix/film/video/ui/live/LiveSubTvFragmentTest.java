package com.solrenix.film.video.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodTopic;
import com.squareup.moshi.Moshi;
import com.tencent.mmkv.MMKV;
import com.selvaza.GsonProvider;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.solrenix.film.AppLauncher;

/** The live tab's TV page (live/tvHome): the topics come from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveSubTvFragmentTest {
    @Test
    public void listsTheTopics() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "tv-list-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        // the app's Moshi: list rows (VodListItem) by their type label
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> GsonProvider.INSTANCE.invoke());
        AppLauncher.services(base); // the TV page's API over this Moshi
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        // a validated Wi-Fi network: the list asks for one before it loads
        AppLauncher.online();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // not made visible: the rows' data-binding layouts (video module mapper) are not in the build yet, so no row is laid out
        LiveSubTvFragment fragment = new LiveSubTvFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LoadMoreAdapter adapter = (LoadMoreAdapter) ((RecyclerView) fragment.requireView().findViewById(R.id.list)).getAdapter();
        AppLauncher.await(() -> adapter.getItemCount() >= 2);
        // the seed's two topics and the list footer
        assertEquals(3, adapter.getItemCount());
        assertEquals("1", ((VodTopic) adapter.getItem(0)).getId());
    }
}
