/*
 * Checks VodDetailViewModel2 against the stub backend. loaded() registers an HTTP client and a
 * Moshi instance in ServiceRegistry, starts the app services and MMKV, builds the model from an
 * intent carrying vodId, and waits until the model has either a play URL or a URL state. The first
 * test reads the film, its three episodes and the play URL, then switches to the last episode. The
 * second test checks that an unknown id leaves the detail null and records "detail" as the failed
 * state.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;

import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The film page's model (vod/detail?vodId=): the film, its episodes and the URL to play come from the backend. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailViewModel2Test {
    @Test
    public void loadsTheFilmAndPlaysTheChosenEpisode() throws Exception {
        VodDetailViewModel2 model = loaded("2");
        assertEquals("城南旧事", model.getVodDetailLiveData().getValue().getTitle());
        List<VodEpisodeItem> episodes = model.getEpisodeListLiveData().getValue();
        assertEquals(3, episodes.size());
        // The URL itself is the failure message, so a wrong path shows up in the report; the
        // episode's id is part of the media path.
        assertTrue(model.getPlayUrlLiveData().getValue(), model.getPlayUrlLiveData().getValue()
                .endsWith("/media/2/" + episodes.get(0).getId() + "/index.m3u8"));

        // changeEpisode posts its result, so the main looper is drained before the new URL is
        // read.
        model.changeEpisode(episodes.get(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.getPlayUrlLiveData().getValue().endsWith("/media/2/" + episodes.get(2).getId() + "/index.m3u8"));
        // the last episode has no next one to play
        assertFalse(model.hasNextEpisode());
        // With no next episode, playNextEpisode reports false instead of switching.
        assertFalse(model.playNextEpisode(0));
    }

    @Test
    public void aFilmThatIsNotThereLeavesTheDetailEmptyAndReportsIt() throws Exception {
        VodDetailViewModel2 model = loaded("999");
        // "999" is an id the stub has no film for, so the detail LiveData is never set.
        assertEquals(null, model.getVodDetailLiveData().getValue());
        assertEquals("detail", model.getUrlState().getValue());
    }

    static VodDetailViewModel2 loaded(String vodId) throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        StubServer.reset(); // no play stored for this visitor
        // the device header stands for the app's HeaderInterceptor
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "detail-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection; the
        // instance is registered under the class's name as its key.
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base); // this visitor, not an earlier test's member
        AppContext.application = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before any MMKV store is opened, so this happens before the
        // model is built.
        MMKV.initialize(RuntimeEnvironment.getApplication());

        VodDetailViewModel2 model = new VodDetailViewModel2(RuntimeEnvironment.getApplication());
        model.initFromIntent(new Intent().putExtra("vodId", vodId)); // loads the film (a second load could answer after the test's own change)
        // The condition is playUrl != null || urlState != null. A successful load sets the first
        // and a failed one sets the second, as in the "999" test, so both outcomes end the wait.
        AppLauncher.await(() -> !(model.getPlayUrlLiveData().getValue() == null && model.getUrlState().getValue() == null));
        return model;
    }
}
