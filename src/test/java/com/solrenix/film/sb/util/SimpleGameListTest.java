/*
 * Builds a SimpleGameList inside a bare activity, gives it three columns and the games of the
 * first section from the stub backend. It checks that the list has one child per game and that the
 * first row is bound to the first game's name. The main looper is idled so the deferred row
 * bindings run before the checks.
 */
package com.solrenix.film.sb.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.solrenix.film.sb.data.Game;
import com.solrenix.film.sb.ui.SbServer;
import com.api.GameService;
import com.dalneza.ApiServiceFactory;
import com.ui.binding.ItemGameBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** A game section of the games tab (home) lists its games, each row bound to its game. */
@RunWith(RobolectricTestRunner.class)
public class SimpleGameListTest {
    @Test
    public void aSectionShowsItsGames() throws Exception {
        SbServer.connect();
        // The first section from the stub backend supplies the game data, so no Game objects are
        // built by hand.
        Game section = ApiServiceFactory.createService(GameService.class).listGames().execute().body().getData().get(0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleGameList list = new SimpleGameList(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(list);
        list.setCols(3);
        list.setItems(section.getItems());
        shadowOf(Looper.getMainLooper()).idle(); // laid out, then the rows' bindings run on the next frame

        // The child count equals the number of games, so every game gets its own row view.
        assertEquals(section.getItems().size(), list.getChildCount());
        ItemGameBindingImpl row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(section.getItems().get(0).getName(), row.titleText.getText().toString());
    }
}
