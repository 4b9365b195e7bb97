package com.solrenix.film;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.lorvevex.util.DomainManager;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import javax.net.ssl.SSLContext;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app outside the test suite: starts the backend stand-in and points the app's line
 * setting at it, gives what a device gives (see {@link #main} and {@link #device}), resolves the
 * LAUNCHER activity from the manifest, agrees to the terms, lets the splash reach the main screen,
 * prints its view tree and writes a PNG of its window; a route (first argument) is then opened
 * through DeepLinkHandler and shown the same way.
 * Not matched by surefire's default includes (*Test), so `mvn verify` does not run it.
 * Run: ./run-app.sh  (= mvn -B -q test-compile exec:exec@run-app)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("app.route", args[0]);
        // A device's TLS, set up before Robolectric adds its security provider (after that the JDK's TLS
        // tables fail to load, and the stand-in's https side with them). The JDK's default context reads
        // the trust store once, here: the stand-in's certificate, as a device trusts its server's.
        StubServer.keyStore();
        SSLContext.getDefault().createSSLEngine();
        // A device gives each activity its display (the film page reads its refresh rate).
        System.setProperty("robolectric.createActivityContexts", "true");
        Result r = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
        r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); f.getException().printStackTrace(); });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** The backend stand-in, started before the Application so that its default line setting names it. */
    @BeforeClass
    public static void backend() {
        StubServer.start();
        String host = StubServer.httpUrl().replaceAll("/$", "");
        System.setProperty("film.logicHost", host);
        System.setProperty("film.cacheHost", host);
    }

    @Test
    public void launch() throws Exception {
        // The app's saved line pointed at the backend stand-in.
        StubServer.start();
        String base = StubServer.httpUrl();
        String host = base.substring(0, base.length() - 1);
        DomainManager.DomainSettings settings = DomainManager.DomainSettings.INSTANCE;
        settings.setLastCache(host);
        settings.setLastLogic(host);
        settings.setLastGame(base + "sb");
        System.out.println("[app] backend " + base);

        Application app = RuntimeEnvironment.getApplication();
        online();
        // shared storage (Robolectric has no external dir)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        device(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        String name = found.get(0).activityInfo.name;
        System.out.println("[app] application " + app.getClass().getName() + ", launcher " + name);
        main.setClassName(app, name);
        Activity splash = start(main);
        // The terms: agree.
        Dialog terms = ShadowDialog.getLatestDialog();
        if (terms != null && terms.isShowing()) {
            System.out.println("[app] terms dialog: agree");
            terms.findViewById(id(app, "btn_confirm")).performClick();
        }
        Activity screen = follow(app, splash);
        show(screen, "app-screen.png");

        String route = System.getProperty("app.route", "");
        if (route.isEmpty()) return;
        System.out.println("[app] route " + route);
        DeepLinkHandler.handleDeepLink(screen, Uri.parse(route), new Bundle(), null, new ActivityCallback());
        Activity opened = follow(app, screen);
        show(opened, "app-route.png");
    }

    /**
     * The tests' one wait: runs the main looper until done holds, up to 20 s by the clock (a loaded run,
     * as on CI, answers slowly; a count of rounds would give up sooner there).
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Measures and lays a view out at 1000 x 1000 px, as a screen does, so a list binds the rows that fit. */
    public static <V extends View> V layOut(V view) {
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 1000, 1000);
        return view;
    }

    /**
     * The app's ServiceLocator over this test's "api" client and Moshi (register them first): it keeps the first
     * Retrofit the JVM made and each service made from it, which may be an earlier test's client, user and Moshi.
     */
    public static void services(String base) throws ReflectiveOperationException {
        retrofit2.Retrofit retrofit = new ApiRetrofitProvider(base).invoke();
        ServiceLocator.INSTANCE.setDefaultRetrofitFactory(() -> retrofit);
        ServiceLocator.INSTANCE.getServiceCache().clear();
        Field made = ServiceLocator.INSTANCE.getRetrofitLazy().getClass().getDeclaredField("_value"); // kotlin's lazy
        made.setAccessible(true);
        made.set(ServiceLocator.INSTANCE.getRetrofitLazy(), retrofit);
    }

    /**
     * The app's services on the stand-in, reset to its seed, as the seed's member: the "api" client sends the device
     * id and the member's token, as the app's HeaderInterceptor does; me, when given, is the user set (Me's JSON).
     * Returns the stand-in's address.
     */
    public static String member(String deviceId, String me) throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        StubServer.reset();
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", deviceId).header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        if (me != null) UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson(me));
        return base;
    }

    /**
     * What else a device gives: a decoder that plays the stand-in's media (Robolectric's MediaPlayer plays only
     * the sources it is told of: any source here, ten minutes long), and each service the manifest declares
     * bound when asked (Robolectric binds none by itself: the DLNA cast service).
     */
    private static void device(Application app) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo info : pkg.services == null ? new ServiceInfo[0] : pkg.services) {
            Class<? extends Service> cls = Class.forName(info.name).asSubclass(Service.class);
            Intent bind = new Intent().setClassName(app, info.name);
            IBinder binder = Robolectric.buildService(cls, bind).create().get().onBind(bind);
            shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), binder);
            System.out.println("[app] service " + info.name + " bound");
        }
    }

    /** A connected network (Robolectric reports none; the app's clients would answer offline). */
    public static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
    }

    /** Lets the screen run (main looper, clock, background calls) until it starts another activity. */
    private static Activity follow(Application app, Activity from) throws Exception {
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                System.out.println("[app] started " + next.getComponent() + " " + next.getExtras());
                return start(next);
            }
            Thread.sleep(20);
        }
        System.out.println("[app] nothing started from " + from.getClass().getSimpleName());
        return from;
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static int id(Context ctx, String name) {
        return ctx.getResources().getIdentifier(name, "id", ctx.getPackageName());
    }

    private static void show(Activity a, String file) throws Exception {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        System.out.println("[app] screen " + a.getClass().getName());
        View root = a.getWindow().getDecorView();
        dump(root, "");
        int w = 480, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(new File(System.getProperty("app.screenshot", "target/app-screen.png")).getParentFile(), file);
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        System.out.println("[app] screenshot " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("[app] " + indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
