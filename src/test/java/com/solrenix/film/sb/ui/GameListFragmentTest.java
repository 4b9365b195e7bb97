package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.api.GameService;
import com.app.core.UserManager;
import com.app.jet.fragment.FragmentRegistry;
import com.c.data.Me;
import com.app.api.ApiService;
import com.dalneza.ApiServiceFactory;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;
import com.solrenix.film.stubserver.StubServer;
import com.velvarix.ServiceLocator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.solrenix.film.AppLauncher;

/** The main screen's games tab (sb) lists the backend's games, both as categories and as sections. */
@RunWith(RobolectricTestRunner.class)
public class GameListFragmentTest {
    @Test
    public void theGamesTabListsTheServersGames() throws Exception {
        SbServer.connect();
        UserManager.INSTANCE.setCurrentUser(new Me()); // a visitor (another test may have signed a member in)
        // online: validated internet over Wi-Fi (the tab shows its error state offline)
        AppLauncher.online();
        // the tab's tip goes to the stand-in too
        Object appService = ServiceLocator.INSTANCE.getServiceCache().put(ApiService.class, new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(ApiService.class));
        try {
            showsTheServersGames();
        } finally { // later tests get the app's own service back
            if (appService == null) ServiceLocator.INSTANCE.getServiceCache().remove(ApiService.class);
            else ServiceLocator.INSTANCE.getServiceCache().put(ApiService.class, appService);
        }
    }

    private void showsTheServersGames() throws Exception {
        List<Game> games = ApiServiceFactory.createService(GameService.class).listGames().execute().body().getData();

        // the sb tab's fragment as the main screen makes it (MainActivity registers its tabs' fragments)
        Class.forName(MainActivity.class.getName());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentRegistry.fragmentFactories.get("sb").invoke(), "sb").commitNow();
        RecyclerView left = activity.findViewById(R.id.list_left), right = activity.findViewById(R.id.list_right);
        SbServer.await(() -> right.getAdapter().getItemCount() > 0);

        assertEquals(games.size(), left.getAdapter().getItemCount());
        assertEquals(games.size(), right.getAdapter().getItemCount());
    }
}
