/*
 * Tests the favourite-films page of FavorActivity against the stub server, with the services and
 * signed-in member that signIn sets up. The first test adds the fragment itself, favours film 3
 * through the API and fires the refresh layout's listener. It then expects the shared
 * ShelfViewModel's film list to grow by one, and its finally block makes the same favor call again
 * to put the server back. The second test lets the activity's pager create the page, then in edit
 * mode taps the first row to select it, deselect it and select it again. It deletes the film
 * through the dialog and expects an empty list.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.api.VodService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.video.download.ShelfViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** 我的收藏, films: a pull on the list reloads the member's favourite films; in edit mode a tapped film is selected and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FavorShelfFragmentTest {
    @Test
    public void aPullReloadsTheFavourites() throws Exception {
        VodService films = signIn();

        FavorActivity activity = Robolectric.buildActivity(FavorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)).create().start().resume().get();
        // added as the pager would (see FavorActivityTest)
        FavorShelfFragment page = new FavorShelfFragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "vod").commitNow();
        ShelfViewModel model = new ViewModelProvider(activity).get(ShelfViewModel.class);
        AppLauncher.await(() -> model.vodItems.getValue() != null && !model.vodItems.getValue().isEmpty());
        List<String> before = ids(model);
        // Film 3 must start outside the list. The same favor call runs again in the finally block
        // to restore the server's state.
        assertFalse(before.contains("3"));
        try {
            assertTrue(films.favor("3", "").execute().isSuccessful());
            // The view model reloads only through the pull, so the new film can appear only by way
            // of the refresh path.
            pull(page);
            AppLauncher.await(() -> ids(model).contains("3"));
            // Exactly one more film means the reload replaces the list rather than adding to it.
            assertEquals(before.size() + 1, ids(model).size());
        } finally {
            films.favor("3", "").execute();
        }
    }

    /** In edit mode a tap on a favourite selects it (another tap deselects it), and the delete button un-favours it. */
    @Test
    public void aTappedFavouriteIsSelectedAndDeleted() throws Exception {
        signIn();
        FavorActivity activity = Robolectric.buildActivity(FavorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FavorActivity.class)).setup().get();
        ShelfViewModel model = new ViewModelProvider(activity).get(ShelfViewModel.class);
        AppLauncher.await(() -> model.vodItems.getValue() != null && !model.vodItems.getValue().isEmpty());
        // The page is found by the tag the pager gives its first page; it is not added by the test
        // here.
        FavorShelfFragment page = (FavorShelfFragment) activity.getSupportFragmentManager().findFragmentByTag("f0"); // the pager's first tab
        // The first film's string id is the key the selection tracker is expected to hold after
        // the first tap.
        String film = model.vodItems.getValue().get(0).getStringId();

        activity.findViewById(R.id.btn_edit).performClick();
        RecyclerView list = page.getBinding().recyclerList;
        // Waits for edit mode to take effect and for the list to lay out at least one row.
        AppLauncher.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        assertTrue(page.getSelectionTracker().isSelected(film));
        ShadowLooper.idleMainLooper(); // taps come one at a time
        list.getChildAt(0).performClick();
        assertFalse(page.getSelectionTracker().hasSelection());
        ShadowLooper.idleMainLooper();
        // A third tap selects the film again, so the delete acts on it.
        list.getChildAt(0).performClick();
        page.requireView().findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the tapped film was selected, so an empty list means the member had that single
        // favourite.
        AppLauncher.await(() -> model.vodItems.getValue().isEmpty());
        assertTrue(model.vodItems.getValue().isEmpty());
    }

    /** The app's services on the stub server (from its seed), the seed's member signed in. */
    private static VodService signIn() throws Exception {
        // AppLauncher.member returns the stub server's base url. The Retrofit built from the app's
        // provider on it gives the film service the tests call.
        String base = AppLauncher.member("shelf-device", "{\"id\":\"1\",\"isSignedIn\":true,\"bindLogin\":1}");
        Retrofit retrofit = new ApiRetrofitProvider(base).invoke();
        VodService films = retrofit.create(VodService.class);

        return films;
    }

    /** A pull as the layout ends it: its refresh listener is told (the header's animation doesn't run here). */
    private static void pull(FavorShelfFragment page) throws ReflectiveOperationException {
        SmartRefreshLayout layout = page.getBinding().refreshLayout;
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
    }

    /**
     * Lists the ids of the films now in the view model. getValue must be non-null, which the
     * earlier waits ensure.
     */
    private static List<String> ids(ShelfViewModel model) {
        List<String> ids = new ArrayList<>();
        for (VodCommon film : model.vodItems.getValue()) ids.add(film.getId());
        return ids;
    }
}
