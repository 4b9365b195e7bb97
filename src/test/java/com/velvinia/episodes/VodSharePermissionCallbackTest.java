/*
 * Sets up the app's HTTP client, Moshi, application reference and MMKV against the stub server,
 * then opens the share page through the deep-link router. It has VodSharePermissionCallback report
 * a refused storage permission and clicks the positive button of the latest dialog. It then checks
 * that the next started activity is the system's application-details settings screen for this
 * app's package. All of this setup is done before the deep link starts the activity.
 */
package com.velvinia.episodes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.solrenix.film.AppLauncher;
import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.router.DeepLinkRouter;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The share page's storage permission refused: the tip's confirm opens the app's settings page, where it is turned on. */
@RunWith(RobolectricTestRunner.class)
public class VodSharePermissionCallbackTest {
    @Test
    public void theRefusedPermissionsTipOpensTheAppsSettings() throws Exception {
        // the app's clients to the stub server, as the film screen's tests set them (no API of the JVM's cache replaced)
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // Each request gets a fixed deviceId and X-Token header, and DecryptInterceptor runs as a
        // network interceptor, so it sees responses as they come off the wire, before application
        // interceptors.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", "share-page-device").header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        // The same Moshi instance, with Kotlin reflection adapters, is returned for every lookup
        // under the class name.
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The route is registered only when absent, so a registration already made in this JVM is
        // not added twice.
        if (DeepLinkRouter.registry.find("vod/share") == null) {
            DeepLinkRouter.registry.register(VodShareActivity.class, new String[]{"vod/share"}, 0);
        }
        // Routing the vodId=1 URI starts VodShareActivity through the application, and the intent
        // it started is then read from the application's shadow, so the activity is created with
        // whatever the router put into that intent.
        DeepLinkHandler.handleDeepLink(RuntimeEnvironment.getApplication(), Uri.parse("vod/share?vodId=1"), new Bundle(), null, new ActivityCallback());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VodShareActivity activity = Robolectric.buildActivity(VodShareActivity.class, started).setup().get();

        // The denied list holds only WRITE_EXTERNAL_STORAGE. The tip the callback shows is then
        // fetched as the latest dialog, and its confirm button is clicked.
        new VodSharePermissionCallback(activity).onDenied(new ArrayList<>(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE)), true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work posted by the click run before the started intents are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The settings intent must target this app: its data is a package: URI built from the
        // activity's own package name.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
