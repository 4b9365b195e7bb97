package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.api.HistoryApi;
import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.prinolix.ui.HistoryManageBinding;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodCommon;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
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

/** 播放记录 (user/history): the member's history comes from the backend, headed by its day; the selected films are deleted. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @Test
    public void listsTheHistoryAndDeletesTheSelectedFilms() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // the headers stand for the app's HeaderInterceptor: the seed member's token
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", "history-device").header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"1\",\"isSignedIn\":true,\"bindLogin\":1}"));

        // not made visible: the rows' data-binding layouts (video module mapper) are not in the build yet
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).create().start().resume().get();
        ShelfViewModel model = new ViewModelProvider(activity).get(ShelfViewModel.class);
        await(() -> model.getHistoryData().getValue() != null && !model.getHistoryData().getValue().isEmpty());
        List<VodCommon> history = model.getHistoryData().getValue();
        assertEquals("2", history.get(0).getId());
        // the first film of a day is headed by that day
        assertEquals(history.get(0).getLastPlayAtText(), history.get(0).getLastPlayTitle());

        // edit, select all, confirm the delete
        HistoryManageBinding binding = HistoryManageBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.btnEdit.performClick();
        binding.cbAll.setChecked(true);
        binding.btnDelete.performClick();
        // the dialog's confirm button sends the delete action
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> model.getHistoryData().getValue().isEmpty());
        assertTrue(new ApiRetrofitProvider(base).invoke().create(HistoryApi.class).getHistory(0).execute().body().getData().isEmpty());

        // signed out, the history stays empty: the empty view now offers the login button
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"history-visitor\",\"isSignedIn\":false}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.getBinding().btnLogin.getVisibility());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
