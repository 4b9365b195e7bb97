/*
 * Tests DeepLinkRouter and DeepLinkHandler over the routes this test registers. Activity routes
 * receive flags, query and path parameters and the caller's bundle. Handler routes receive the
 * request, and URIs no route matches go to the matchers. Each check reads the intent Robolectric
 * recorded as started from the application.
 */
package com.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.callaria.BrowserRoute;
import com.callaria.SchemeMatcher;
import com.callaria.WebRoute;
import com.app.core.LimitPolicies;
import com.dallavex.UrlRouteHandler;
import com.ui.listener.ListRouteHandler;
import com.quanerel.DeepLinkHandler;

import kotlin.collections.EmptySet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The in-app router as the Application sets it up: registered Activity and handler routes, and
 * the matchers (com.callaria) for everything else.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    /**
     * Empty activities serve only as route targets; a started intent names one of these classes.
     */
    public static class TargetActivity extends Activity { }
    public static class CategoryActivity extends Activity { }
    public static class GeneralActivity extends Activity { }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The registry is static and shared by every test in the JVM. Each block registers only
        // when one of its paths is missing, so routes are not added twice.
        RouteRegistry registry = DeepLinkRouter.registry;
        if (registry.find("test/detail") == null) {
            // ":userId" is a path parameter; the matching segment becomes an extra named userId.
            // SINGLE_TOP goes on each intent this route starts.
            registry.register(TargetActivity.class, new String[]{"test/detail", "test/user/:userId"}, Intent.FLAG_ACTIVITY_SINGLE_TOP);
            registry.register(UrlRouteHandler.class, new String[]{"test/browser"}, 0);
        }
        if (registry.find("web") == null) registry.register(TargetActivity.class, new String[]{"web"}, 0);
        if (registry.find("vod/list") == null) {
            registry.register(ListRouteHandler.class, new String[]{"vod/list", "vod/listForLogic"}, 0);
            registry.register(CategoryActivity.class, new String[]{"vod/list/category"}, 0);
            registry.register(GeneralActivity.class, new String[]{"vod/list/general"}, 0);
        }
        // As the Application adds them.
        if (registry.matchers.isEmpty()) {
            registry.addMatcher(new WebRoute(EmptySet.INSTANCE));
            registry.addMatcher(new BrowserRoute(EmptySet.INSTANCE));
            registry.addMatcher(new SchemeMatcher(0));
        }
    }

    private Intent next() {
        // Robolectric hands back and drops the oldest started intent, or null when there is none;
        // a null means the route started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void activityRouteGetsFlagsQueryPathParamsAndBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "home");
        // The bundle's "from" becomes an extra next to the query parameters, and statsClickId also
        // lands in LimitPolicies.instance.
        DeepLinkHandler.handleDeepLink(app, Uri.parse("test/detail?vodId=1&episodeId=7&statsClickId=c9"), bundle, null, new ActivityCallback());
        Intent started = next();
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // Started from the application context, so in a new task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("1", started.getStringExtra("vodId"));
        assertEquals("7", started.getStringExtra("episodeId"));
        assertEquals("home", started.getStringExtra("from"));
        assertEquals("c9", LimitPolicies.instance.statsClickId);

        // Leading and trailing slashes do not stop the match: "/test/user/42/" matches
        // test/user/:userId and gives userId "42".
        DeepLinkRouter.route(app, Uri.parse("/test/user/42/"));
        assertEquals("42", next().getStringExtra("userId"));
        // A parameter value with a dash does not match the path.
        DeepLinkRouter.route(app, Uri.parse("test/user/4-2"));
        assertNull(next());
    }

    @Test
    public void handlerRouteGetsTheRequest() {
        // UrlRouteHandler re-routes its url parameter.
        DeepLinkRouter.route(app, Uri.parse("test/browser?url=" + Uri.encode("test/detail?vodId=9")));
        Intent started = next();
        assertEquals(TargetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9", started.getStringExtra("vodId"));
    }

    private String target(String path) {
        // find returns null for an unregistered path, as setUp relies on, so this only works for
        // registered paths.
        return DeepLinkRouter.registry.find(path).getRoute().getTarget().getName();
    }

    @Test
    public void listHandlerPicksThePageAndAddsTheCdnFlag() {
        // ListRouteHandler maps page=tag to the category list, copies id, and adds useCdn "1".
        DeepLinkRouter.route(app, Uri.parse("vod/list?page=tag&id=5"));
        Intent started = next();
        assertEquals(target("vod/list/category"), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("id"));
        assertEquals("1", started.getStringExtra("useCdn"));
        // No page: the general list; the logic list goes without the CDN flag.
        DeepLinkRouter.route(app, Uri.parse("vod/listForLogic?id=6"));
        started = next();
        assertEquals(target("vod/list/general"), started.getComponent().getClassName());
        assertNull(started.getStringExtra("useCdn"));
    }

    @Test
    public void unmatchedUrisGoToTheMatchers() {
        // http(s): the in-app web page.
        DeepLinkRouter.route(app, Uri.parse("https://example.org/a?b=1"));
        Intent started = next();
        // The url extra carries the whole URI, query included.
        assertEquals("https://example.org/a?b=1", started.getStringExtra("url"));
        // browser://: the page in the system's browser.
        DeepLinkRouter.route(app, Uri.parse("browser://https://example.org/b"));
        started = next();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/b", started.getDataString());
        // Another scheme: handed to the system.
        DeepLinkRouter.route(app, Uri.parse("market://details?id=x"));
        assertEquals("market://details?id=x", next().getDataString());
        // An unknown route: nothing starts.
        DeepLinkRouter.route(app, Uri.parse("no/such/route"));
        assertNull(next());
    }
}
