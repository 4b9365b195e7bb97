/*
 * Opens MainActivity against the stub backend with a start-up config holding one selected tab,
 * switches to the short-video tab by its label, and waits until VideoSubFragment's list holds two
 * videos. The cases act on the first row's view holder and reload a video through VideoApi to see
 * what the backend kept. A signed-in member is set up before each feed; the visitor case then
 * replaces the current user with one whose bindLogin is 0, and checks that a favour changes
 * nothing.
 */
package com.solrenix.film.video.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.AppConfig;
import com.app.core.UserManager;
import com.c.data.Me;
import com.c.data.InitData;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.comment.VodCommentsActivityTest;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.velvarix.ServiceLocator;
import com.video.api.VideoApi;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's short-video tab: its channel's feed from the backend; like and favour change the video's state there. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabFragmentTest {
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Delegates to AppLauncher's polling wait.
        AppLauncher.await(done);
    }

    private static VideoDetail onServer(String id) throws Exception {
        return ServiceLocator.INSTANCE.getService(VideoApi.class).loadDetail(id).execute().body().getData();
    }

    /** The main screen with its short-video tab chosen (the start-up config opens it), once its page holds the feed. */
    private static VideoSubFragment openFeed() throws Exception {
        // Points the app's services at the stub server before any screen is built.
        AppLauncher.services(StubServer.httpUrl());
        // The start-up config is parsed with Moshi's Kotlin adapter and stored before MainActivity
        // is built, so the activity has it when it is created.
        AppConfig.initData = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(InitData.class)
                .fromJson("{\"openVideoMenu\":1,\"videoTabs\":[{\"id\":\"1\",\"name\":\"推荐\",\"isSelected\":true}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.online();
        LinearLayout bar = main.findViewById(com.solrenix.film.main.R.id.lyt_main_tabs);
        String shortVideo = main.getString(com.solrenix.film.video.R.string.common_tab_short);
        // Each tab child is cast to TextView and compared with the short-video label; a matching
        // child is clicked.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (((TextView) bar.getChildAt(i)).getText().toString().equals(shortVideo)) bar.getChildAt(i).performClick();
        // A one-element array lets the polling lambda hand the found fragment back.
        VideoSubFragment[] page = new VideoSubFragment[1];
        await(() -> {
            // The fragments are searched again on every poll, because the tab's child fragment may
            // only exist some time after the click.
            for (Fragment tab : main.getSupportFragmentManager().getFragments())
                if (tab instanceof VideoTabFragment)
                    for (Fragment f : tab.getChildFragmentManager().getFragments())
                        if (f instanceof VideoSubFragment) page[0] = (VideoSubFragment) f;
            // Two is the number of seed videos that the first case names.
            return page[0] != null && page[0].videoList.size() == 2;
        });
        return page[0];
    }

    private static VideoAdapter.VideoViewHolder firstRow(VideoSubFragment page) throws Exception {
        RecyclerView rows = (RecyclerView) page.getBinding().pager.getChildAt(0);
        // The row holder may not be bound yet when the page first holds the list, so the case
        // waits for position 0.
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return (VideoAdapter.VideoViewHolder) rows.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void showsTheFeedLikesFavoursAndListsTheGroup() throws Exception {
        new VodCommentsActivityTest().signedInMember();
        VideoSubFragment[] page = {openFeed()};
        assertEquals("海边日落", page[0].videoList.get(0).getTitle());
        assertEquals("雨中街道", page[0].videoList.get(1).getTitle());

        VideoAdapter.VideoViewHolder row = firstRow(page[0]);
        assertEquals("海边日落", row.getTitleText().getText().toString());

        row.getLikeText().performClick();
        // The backend answers first; only then does the list entry flip, and after that the button
        // and the reloaded video are checked.
        await(() -> page[0].videoList.get(0).isLike());
        assertTrue(row.getLikeText().isSelected());
        assertTrue(onServer("101").isLike());

        row.getFavorText().performClick();
        await(() -> page[0].videoList.get(0).isFavor());
        assertTrue(row.getFavorText().isSelected());
        assertTrue(onServer("101").isFavor());

        // the group list: the group's videos from the backend; picking the second one moves the page to it
        row.getGroupText().performClick();
        // The group text opens a VideoGroupDialog; the case polls Robolectric's latest dialog
        // until it is one.
        await(() -> ShadowDialog.getLatestDialog() instanceof VideoGroupDialog);
        RecyclerView group = ShadowDialog.getLatestDialog().findViewById(com.solrenix.film.video.R.id.list);
        // The dialog's list loads from the backend, so the case waits for both items and a bound
        // holder at position 1.
        await(() -> group.getAdapter().getItemCount() == 2 && group.findViewHolderForAdapterPosition(1) != null);
        group.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking the group's second video must move the feed's pager to position 1.
        assertEquals(1, page[0].getBinding().pager.getCurrentItem());
    }

    /** The row's clean toggle (com.callatra.sections.ToggleClickListener): info and actions hide and the label turns to reset; a second tap brings them back. */
    @Test
    public void theCleanToggleHidesTheRowsTextAndActions() throws Exception {
        new VodCommentsActivityTest().signedInMember();
        VideoAdapter.VideoViewHolder row = firstRow(openFeed());
        String clean = row.itemView.getContext().getString(com.solrenix.film.video.R.string.common_clean);
        String reset = row.itemView.getContext().getString(com.solrenix.film.video.R.string.common_clean_reset);
        // The first tap selects the toggle, hides the info and action layouts, and switches the
        // label to the reset string.
        row.getCleanButton().performClick();
        assertTrue(row.getCleanButton().isSelected());
        assertEquals(android.view.View.GONE, row.getInfoLayout().getVisibility());
        assertEquals(android.view.View.GONE, row.getActionLayout().getVisibility());
        assertEquals(reset, row.getCleanButton().getText().toString());
        // The second tap restores both layouts and the clean label.
        row.getCleanButton().performClick();
        assertEquals(android.view.View.VISIBLE, row.getInfoLayout().getVisibility());
        assertEquals(android.view.View.VISIBLE, row.getActionLayout().getVisibility());
        assertEquals(clean, row.getCleanButton().getText().toString());
    }

    @Test
    public void aVisitorsFavourSendsNothing() throws Exception {
        new VodCommentsActivityTest().signedInMember();
        // Replaces the signed-in member with a user whose bindLogin is 0, while the session that
        // signedInMember set up stays in place.
        UserManager.setCurrentUser(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(Me.class).fromJson("{\"id\":\"1\",\"bindLogin\":0}"));
        VideoSubFragment page = openFeed();
        VideoAdapter.VideoViewHolder row = firstRow(page);
        row.getFavorText().performClick();
        // One idle of the main looper, then the favour must be unselected on the row, in the list
        // and on the backend.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(row.getFavorText().isSelected());
        assertFalse(page.videoList.get(0).isFavor());
        assertFalse(onServer("101").isFavor());
    }
}
