package com.solrenix.film.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.app.core.AppContext;
import com.app.core.DeviceIdentity;
import com.c.data.DomainTxtItem;
import com.c.data.DomainTxtList;
import com.dialog.ReplyAdapter;
import com.torvadex.LightMessageViewFactory;
import com.callaria.BrowserRoute;
import com.callaria.SchemeMatcher;
import com.callaria.WebRoute;
import com.dalneza.ApiServiceFactory;
import com.dalneza.NetworkEventLogger;
import com.di.ServiceRegistry;
import com.helper.PingChecker;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jalrodor.DohManager;
import com.lorvevex.util.DomainManager;
import com.router.DeepLinkRouter;
import com.router.RouteRegistry;
import com.selvaza.GsonProvider;
import com.selvaza.HttpFailureLogger;
import com.settings.DohSettings;
import com.solrenix.film.app.init.ApiHttpClientProvider;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.app.init.HttpClientProvider;
import com.solrenix.film.sb.lib.http.GameClientFactory;
import com.solrenix.film.sb.lib.http.RetrofitProvider;
import com.squareup.moshi.Moshi;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import kotlin.collections.EmptySet;
import okhttp3.OkHttpClient;

/**
 * The application: process-wide holders, the DI entries (HTTP clients, Moshi, Retrofit), the DoH
 * resolver, the routes and the download manager.
 */
public final class FilmApplication extends Application {
    /** Generated route tables, one a module; those not in this build are skipped. */
    private static final String[] ROUTE_LOADERS = {"main", "sb", "user", "video"};

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.application = this;
        // The device id and info read their own holder (DeviceIdentity says so).
        DeviceIdentity.application = this;
        registerActivityLifecycleCallbacks(AppContext.activityTracker);
        MMKV.initialize(this);
        ReplyAdapter.init(this, new LightMessageViewFactory());
        // The DoH servers offered and the line fetch's own TXT domain are run settings too (no address is built
        // in): film.dohUrl (by default the default line's /dns-query) and film.txtDomain.
        String logic = System.getProperty("film.logicHost", "");
        DohSettings.load(System.getProperty("film.dohUrl", logic.isEmpty() ? "" : logic + "/dns-query"));
        DomainManager.DomainSettings.INSTANCE.setTxtLocal(new DomainTxtList(java.util.List.of(new DomainTxtItem("dns", System.getProperty("film.txtDomain", "lines")))));
        // The clients read the resolver when they are built.
        DohManager.rebuildCache(DohSettings.INSTANCE.getSelectedDohId());

        HttpFailureLogger failureLogger = new HttpFailureLogger();
        boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        ServiceRegistry.register(OkHttpClient.class, OkHttpClient.class.getName(), new HttpClientProvider(failureLogger, this));
        ServiceRegistry.register(OkHttpClient.class, "api", new ApiHttpClientProvider(failureLogger, this));
        ServiceRegistry.register(OkHttpClient.class, "gameHttp", new GameClientFactory(new NetworkEventLogger(), this, isDebug));
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), GsonProvider.INSTANCE);
        DomainManager.okHttpClient = ServiceRegistry.instance.resolve(OkHttpClient.class, OkHttpClient.class.getName());
        // The splash's line pings (assigned from outside, as PingChecker says).
        PingChecker.okHttpClient = DomainManager.okHttpClient;
        // The default line, used until the splash has saved one. No address is built in: the run
        // settings film.logicHost and film.cacheHost name it (run-app and the tests set them to the
        // backend stand-in); without them a call before any line is chosen fails as a bad host.
        DomainManager.logicHost = System.getProperty("film.logicHost", "");
        DomainManager.cacheHost = System.getProperty("film.cacheHost", DomainManager.logicHost);
        // Built on first use, after the splash has chosen a line; the interceptors send each call
        // to the chosen host.
        ServiceLocator.defaultRetrofitFactory = () -> new ApiRetrofitProvider(baseUrl(logicHost())).invoke();
        ApiServiceFactory.retrofitFactory = () -> new RetrofitProvider(baseUrl(gameHost())).invoke();

        RouteRegistry registry = DeepLinkRouter.registry;
        for (String module : ROUTE_LOADERS) {
            try {
                Object loader = Class.forName("com.quateria.k23.generated.RouteLoader_" + module).getDeclaredConstructor().newInstance();
                loader.getClass().getMethod("load", RouteRegistry.class).invoke(loader, registry);
            } catch (ReflectiveOperationException | LinkageError e) {
                android.util.Log.w("FilmApplication", "routes of " + module + " not loaded: " + e);
            }
        }
        registry.addMatcher(new WebRoute(EmptySet.INSTANCE));
        registry.addMatcher(new BrowserRoute(EmptySet.INSTANCE));
        registry.addMatcher(new SchemeMatcher(0));
        // The film and short-video downloads that the detail and shelf screens start.
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(this).buildConfig());
        // The feed's row types, which the film lists read (InterceptorRegistry).
        com.core.FeedItemTypes.register();
    }

    private static String logicHost() {
        String host = DomainManager.DomainSettings.INSTANCE.getLastLogic();
        return host != null ? host : DomainManager.logicHost;
    }

    private static String gameHost() {
        String host = DomainManager.DomainSettings.INSTANCE.getLastGame();
        return host != null ? host : logicHost();
    }

    private static String baseUrl(String host) {
        return host.endsWith("/") ? host : host + "/";
    }
}
