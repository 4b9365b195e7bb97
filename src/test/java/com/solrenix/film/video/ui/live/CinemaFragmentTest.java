/*
 * Checks that the live tab's cinema list fills from the stub server with one room plus the list
 * footer, and that tapping the room's row starts CinemaActivity for that room. Services are set up
 * first: an API OkHttpClient and a Moshi instance are registered with ServiceRegistry, then
 * AppLauncher.services is given the stub server's base URL, then AppContext and MMKV are
 * initialised. The network is marked online before the fragment is attached, because the list
 * waits for a network before it loads. The rest of the test polls the adapter, registers the
 * detail route if it is missing, and clicks the first row.
 */
package com.solrenix.film.video.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.router.DeepLinkRouter;
import com.solrenix.film.video.R;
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

/** The live tab's cinema rooms (cinema/home): the rooms come from the backend, TV channels stay out of this list; a row opens its room. */
@RunWith(RobolectricTestRunner.class)
public class CinemaFragmentTest {
    @Test
    public void listsTheCinemaRoomsAndARowOpensItsRoom() throws Exception {
        // The base URL for AppLauncher.services comes from StubServer.httpUrl once start() gives a
        // non-empty result.
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // The API client is registered as a supplier under the key "api". Its application
        // interceptor stamps a fixed deviceId header on each request before the network-level
        // DecryptInterceptor runs.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "cinema-list-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        // a validated Wi-Fi network: the list asks for one before it loads
        AppLauncher.online();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CinemaFragment fragment = new CinemaFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The wait uses at least two rows so it ends as soon as the load lands. The exact count is
        // then asserted, so any extra row, such as a TV channel, fails the test.
        AppLauncher.await(() -> fragment.getAdapter().getItemCount() >= 2);
        // the room and the list footer
        assertEquals(2, fragment.getAdapter().getItemCount());
        // Row 0 must be the room with id 201.
        assertEquals("201", ((CinemaCommon) fragment.getAdapter().getItem(0)).getId());

        // the row links to the backend's detailUrl for the room
        if (DeepLinkRouter.registry.find("cinema/detail") == null) { // as RouteLoader_video registers it
            // The route is registered only when the lookup finds nothing, so a route already
            // registered elsewhere is not added twice. It opens with FLAG_ACTIVITY_SINGLE_TOP.
            DeepLinkRouter.registry.register(CinemaActivity.class, new String[]{"cinema/detail"}, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Draining the main looper lets the RecyclerView lay out its rows; otherwise getChildAt(0)
        // could have no view to click.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) fragment.requireView().findViewById(R.id.list)).getChildAt(0).performClick();
        // The click's intent is read back from the activity's shadow. Both the target class and
        // the cinemaId extra of 201 are checked.
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(CinemaActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("201", room.getStringExtra("cinemaId"));
    }
}
