package com.solrenix.film.video.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.CinemaCommon;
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

/** The live tab's cinema rooms (cinema/home): the rooms come from the backend, TV channels stay out of this list. */
@RunWith(RobolectricTestRunner.class)
public class CinemaFragmentTest {
    @Test
    public void listsTheCinemaRooms() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "cinema-list-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        // a validated Wi-Fi network: the list asks for one before it loads
        AppLauncher.online();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // not made visible: the rows' data-binding layouts (video module mapper) are not in the build yet, so no row is laid out
        CinemaFragment fragment = new CinemaFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppLauncher.await(() -> fragment.getAdapter().getItemCount() >= 2);
        // the room and the list footer
        assertEquals(2, fragment.getAdapter().getItemCount());
        assertEquals("201", ((CinemaCommon) fragment.getAdapter().getItem(0)).getId());
    }
}
