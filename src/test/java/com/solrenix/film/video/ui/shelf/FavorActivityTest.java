/*
 * Runs the favourite-cinema page against the stub server with the app's services wired by hand.
 * That wiring is an OkHttp client that adds the member's headers and decrypts responses, a Moshi
 * instance, the launcher's services, and a CinemaApi placed in the service locator's cache. With
 * the member set as current user and cinema 201 favourited through the API, the test opens
 * FavorActivity on the cinema tab, adds the cinema fragment itself, and waits for the shared
 * ShelfViewModel to list 201. Edit, select all, delete and confirm must then empty that list,
 * which the test checks again against the member's library on the server.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaCommon;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;
import com.video.api.CinemaApi;
import com.video.download.ShelfViewModel;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 我的收藏 (user/favor?tab=cinema): the member's favourite cinemas are listed; edit, select all and delete un-favours them. */
@RunWith(RobolectricTestRunner.class)
public class FavorActivityTest {
    @Test
    public void listsTheFavouriteCinemasAndUnfavoursTheSelected() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // the headers stand for the app's HeaderInterceptor: the seed member's token
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", "favor-device").header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        AppLauncher.services(base);
        CinemaApi api = new ApiRetrofitProvider(base).invoke().create(CinemaApi.class);
        // Cached under the CinemaApi class so that lookups through the service locator can find
        // this instance.
        ServiceLocator.INSTANCE.getServiceCache().put(CinemaApi.class, api);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Parses the member with the same Moshi instance: id 1, signed in.
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"1\",\"isSignedIn\":true,\"bindLogin\":1}"));
        // Favourites cinema 201 on the server so the page has something to list; the body's
        // success flag must be true.
        assertTrue(api.favorCinema("201").execute().body().isSuccess());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class).putExtra("tab", "cinema");
        // not made visible: the rows' data-binding layouts (video module mapper) are not in the build yet, so
        // the pager lays out no page; the cinema page is added to the screen as the pager would
        FavorActivity activity = Robolectric.buildActivity(FavorActivity.class, intent).create().start().resume().get();
        FavorCinemaFragment page = new FavorCinemaFragment();
        // Added without a container and tagged "cinema", so the page goes through its lifecycle
        // and creates its view without the pager.
        activity.getSupportFragmentManager().beginTransaction().add(page, "cinema").commitNow();
        // The page and the test share the activity-scoped ShelfViewModel, so cinemaItems is what
        // the page shows.
        ShelfViewModel model = new ViewModelProvider(activity).get(ShelfViewModel.class);
        await(() -> model.cinemaItems.getValue() != null && !model.cinemaItems.getValue().isEmpty());
        List<CinemaCommon> cinemas = model.cinemaItems.getValue();
        assertEquals("201", cinemas.get(0).getId());

        activity.findViewById(R.id.btn_edit).performClick();
        ((CheckBox) page.requireView().findViewById(R.id.btn_all)).setChecked(true);
        page.requireView().findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> model.cinemaItems.getValue().isEmpty());
        // Confirms on the server that the library is empty, not just the local list.
        assertTrue(api.loadLibrary().execute().body().getData().isEmpty());
    }

    /**
     * A thin wrapper over AppLauncher.await. Unlike the waitFor helpers in the download tests, it
     * does not assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
