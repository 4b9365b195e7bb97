/*
 * Logs into the first game of the first category listed by GameService before each test, then
 * opens PlayActivity with that game's url and an isVertical extra. The tests check the loaded url,
 * JavaScript and the progress view after page finished, and the orientation a vertical game
 * requests.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;

import com.api.GameService;
import com.dalneza.ApiServiceFactory;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GameInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 游戏 (sb/play?url=&isVertical=): the game the member logs into plays in the page's WebView; a vertical game may turn with the device. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    /**
     * Filled by the login step before each test and read by the play helper.
     */
    private GameInfo game;

    @Before
    public void login() throws Exception {
        SbServer.connect();
        String gameId = ApiServiceFactory.createService(GameService.class).listGames().execute().body().getData()
                .get(0).getItems().get(0).getId();
        // The login answer's GameInfo holds the page url the activity must load.
        game = ApiServiceFactory.createService(GameService.class).login(gameId).execute().body().getData();
    }

    private PlayActivity play(String isVertical) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class)
                .putExtra("url", game.getUrl()).putExtra("isVertical", isVertical);
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    @Test
    public void theGamesPageIsLoaded() {
        PlayActivity activity = play("0");
        WebView web = activity.findViewById(R.id.web);
        assertEquals(game.getUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(game.getUrl().contains("/static/game/"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page-finished callback is called by hand; afterwards the progress view must be GONE.
        shadowOf(web).getWebViewClient().onPageFinished(web, game.getUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void aVerticalGameFollowsTheDevice() {
        // An isVertical of "1" is expected to request no fixed orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, play("1").getRequestedOrientation());
    }
}
