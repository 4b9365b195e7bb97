/*
 * Checks SettingActivity against the StubServer. Setup registers the "api" OkHttpClient with a
 * setting-device deviceId, along with Moshi and a cached UpdateApi. It also clears any ignored
 * version and the checker's lastCheckTime before marking the app online. The cases open the screen
 * with a checkUpdate extra ("1" for the update case, "0" otherwise) and wait through
 * AppLauncher.await for the dialog or the cleared cache. The last case sends deep links through
 * DeepLinkRouter and reads the started intent.
 */
package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.api.UpdateApi;
import com.app.core.AppContext;
import com.app.update.UpdateChecker;
import com.di.ServiceRegistry;
import com.dialog.ReplyAdapter;
import com.jalrodor.DecryptInterceptor;
import com.melvarex.UpdateDialog;
import com.melvarex.UpdatePrefs;
import com.router.DeepLinkRouter;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.main.R;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.solrenix.film.AppLauncher;

/** Settings (setting/app): the manual update check, clearing the cache; the main module's routes. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() throws Exception {
        // An empty result from StubServer.start() leaves base empty for the UpdateApi; otherwise
        // it points at the stub server.
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        AppContext.application = app;
        MMKV.initialize(app);
        ReplyAdapter.init(app, null);
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "setting-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        ServiceLocator.INSTANCE.getServiceCache().put(UpdateApi.class, new ApiRetrofitProvider(base).invoke().create(UpdateApi.class));
        // The cleared ignore hash and the zeroed static lastCheckTime let each case's check offer
        // the newer version, however soon it follows the previous case.
        UpdatePrefs.INSTANCE.setIgnoreHash(null);
        Field last = UpdateChecker.class.getDeclaredField("lastCheckTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AppLauncher.online();
    }

    private static SettingActivity open(String checkUpdate) {
        // The update case passes "1"; the cache case passes "0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("checkUpdate", checkUpdate);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }

    @Test
    public void theManualCheckOffersTheNewerVersion() throws Exception {
        open("1");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // The latest toast's text is the failure message, so a check that ended in a toast shows
        // why it failed.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void clearingEmptiesTheCache() throws Exception {
        File cached = new File(app.getCacheDir(), "poster.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 bytes is shown as 2.00KB (2048 / 1024 = 2).
            out.write(new byte[2048]);
        }
        SettingActivity activity = open("0");
        TextView size = activity.findViewById(R.id.txt_clean);
        assertEquals("2.00KB", size.getText().toString());
        activity.findViewById(R.id.lyt_clean).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the file to be gone and the label to read 0.0Byte, since the label is
        // updated only after the deletion.
        waitFor(() -> !cached.exists() && "0.0Byte".contentEquals(size.getText()));
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0.0Byte", size.getText().toString());
    }

    @Test
    public void theMainModulesRoutesOpenThroughTheAppsRouter() {
        // FilmApplication loaded RouteLoader_main
        for (String[] route : new String[][]{{"setting/app", SettingActivity.class.getName()},
                {"about", AboutActivity.class.getName()}, {"feedback", FeedbackActivity.class.getName()},
                {"web?url=https%3A%2F%2F127.0.0.1%2F&isShowBar=1", WebActivity.class.getName()}}) {
            // Each route string must start the listed activity; only the started component's class
            // is compared, not its extras.
            DeepLinkRouter.route(app, Uri.parse(route[0]));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(route[1], next.getComponent().getClassName());
        }
    }
}
