/*
 * Checks that the account module's deep links, handled by DeepLinkHandler against the Robolectric
 * application, start the right screens. Each table row pairs a link with the activity class it
 * must open. The links are handled one at a time, and the intent each one started is read back
 * from the application's shadow before the next link runs.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.solrenix.film.app.FilmApplication;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.user.ui.NicknameActivity;
import com.solrenix.film.user.ui.TgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account module's route table (RouteLoader_user), loaded by the Application: its links open their screens. */
@RunWith(RobolectricTestRunner.class)
public class UserRoutesTest {
    @Test
    public void theAccountLinksOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // The route table is loaded by the app's Application, so these links only resolve if
        // Robolectric created FilmApplication from the manifest.
        assertTrue(app instanceof FilmApplication);
        String[][] routes = {
                {"user/tg", TgActivity.class.getName()},
                {"user/nickname", NicknameActivity.class.getName()},
                {"user/account", AccountActivity.class.getName()},
                {"login", LoginActivity.class.getName()},
        };
        for (String[] route : routes) {
            // Each link is handled with an empty Bundle and a fresh callback, so no extras from an
            // earlier row carry over.
            DeepLinkHandler.handleDeepLink(app, Uri.parse(route[0]), new Bundle(), null, new ActivityCallback());
            Intent started = shadowOf(app).getNextStartedActivity();
            // The link is the assertion message, so a failure names the route. If a link started
            // no activity, started is null and the test fails on getComponent.
            assertEquals(route[0], route[1], started.getComponent().getClassName());
        }
    }
}
