/*
 * Exercises VodSearchActivity with VideoApi served by StubServer. search() wires the APIs, seeds
 * the history with an older word followed by the given one, launches with k and waits for the
 * search to leave tab 1. In these assertions the binding's selectedTab carries the screen's state:
 * 1 before any search, 2 when films were found and 3 when none were. The tests cover results and
 * history order, the empty notice, typed searches and the cancel text, the header's hot lists per
 * search type, blank input, and the word handed to feedback.
 */
package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.c.data.VodListItem;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.data.VodHot1;
import com.solrenix.film.video.data.VodRank;
import com.syrerix.ItemTypeAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodSearchHistory;
import com.video.api.VideoApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** vod/search?k=: the word is searched on the backend, its films listed, and the word kept first in the history. */
@RunWith(RobolectricTestRunner.class)
public class VodSearchActivityTest {
    private static VodSearchActivity search(String word) throws InterruptedException {
        VodTopicCateActivityTest.feedApis(VideoApi.class);
        VodTopicCateActivityTest.online();
        // The given word is already second in the history, so the first test checks that a search
        // moves it to the front with no duplicate, not merely that it is added.
        VodSearchActivity.HistoryStore.INSTANCE.setVodSearchHistory(new VodSearchHistory(List.of("旧词", word)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodSearchActivity.class).putExtra("k", word);
        VodSearchActivity activity = Robolectric.buildActivity(VodSearchActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        // For an empty word the condition is true at once, since nothing is searched and the tab
        // stays 1; otherwise the wait lasts until selectedTab differs from 1.
        AppLauncher.await(() -> !(!word.isEmpty() && activity.getBinding().getSelectedTab() == 1));
        return activity;
    }

    @Test
    public void listsTheFilmsFoundAndKeepsTheWord() throws Exception {
        VodSearchActivity activity = search("山海");
        List<String> ids = new ArrayList<>();
        // The found films sit in suggestList's adapter; only VodCommon rows are counted and other
        // row types are skipped.
        for (Object item : ((LoadMoreAdapter) activity.getBinding().suggestList.getAdapter()).items) {
            if (item instanceof VodCommon) ids.add(((VodCommon) item).getId());
        }
        assertEquals(List.of("1"), ids);
        assertEquals(2, activity.getBinding().getSelectedTab());
        assertEquals(List.of("山海", "旧词"), VodSearchActivity.HistoryStore.INSTANCE.getVodSearchHistory().getVodWords());
    }

    @Test
    public void aWordWithNoFilmsShowsTheEmptyNotice() throws Exception {
        VodSearchActivity activity = search("无此片");
        assertEquals(3, activity.getBinding().getSelectedTab());
        assertTrue(activity.getBinding().noticeText.getText().toString().contains("无此片"));
    }

    @Test
    public void aTypedWordIsKeptAndTheCountFollowsTheResults() throws Exception {
        VodSearchActivity activity = search("");
        // executePendingBindings applies the binding's queued changes now, so the visibility read
        // next reflects the current state.
        activity.getBinding().executePendingBindings();
        assertEquals(View.GONE, activity.getBinding().lytState.getRoot().getVisibility()); // retry only on a failure
        activity.getBinding().txtSearch.setText("城南");
        // onEditorAction with IME_ACTION_SEARCH fires the same path as the keyboard's search key.
        activity.getBinding().txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppLauncher.await(() -> activity.getBinding().getSelectedTab() == 2);
        assertEquals("城南", VodSearchActivity.HistoryStore.INSTANCE.getVodSearchHistory().getVodWords().get(0));
        activity.getBinding().executePendingBindings();
        // cancelText is shown after a search that found films and gone after one that found none,
        // as the later assertion checks.
        assertEquals(View.VISIBLE, activity.getBinding().cancelText.getVisibility());
        activity.getBinding().txtSearch.setText("无此片");
        activity.getBinding().txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppLauncher.await(() -> activity.getBinding().getSelectedTab() == 3);
        activity.getBinding().executePendingBindings();
        assertEquals(View.GONE, activity.getBinding().cancelText.getVisibility());
    }

    @Test
    public void theHeaderListsEachSearchTypesHotFilms() throws Exception {
        VodSearchActivity activity = search("");
        ItemTypeAdapter adapter = activity.resultAdapter.getValue();
        AppLauncher.await(() -> !adapter.items.isEmpty());
        List<String> lists = new ArrayList<>();
        for (Object item : adapter.items) {
            // Every header item is cast to VodRank, so any other row type here would throw
            // ClassCastException.
            VodRank rank = (VodRank) item;
            StringBuilder list = new StringBuilder(rank.getHeader().getTitle() + ":");
            // Each list becomes "title: rank text rank text", with no space between a film's rank
            // and its text.
            for (VodListItem film : rank.getData()) list.append(' ').append(((VodHot1) film).getRank()).append(((VodHot1) film).getText());
            lists.add(list.toString());
        }
        assertEquals(List.of("全部: 1山海之间 2城南旧事 3星夜来客", "电影: 1山海之间 2星夜来客", "剧集: 1城南旧事"), lists);
        // a row type of the lists (else an empty space)
        assertNotEquals(-1, adapter.getItemViewType(0));
    }

    @Test
    public void aBlankWordIsNotSearched() throws Exception {
        VodSearchActivity activity = search("");
        activity.getBinding().txtSearch.setText("   ");
        activity.getBinding().txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search that never starts gives no event to wait on, so the main looper is idled for
        // about one second over 20 passes.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.getBinding().getSelectedTab());
    }

    @Test
    public void feedbackGetsTheWholeWord() throws Exception {
        // The space and "&" check that the word reaches feedback whole, not split as a query
        // string would split it.
        VodSearchActivity activity = search("Tom & Jerry");
        activity.getBinding().btnFeedback.performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals("Tom & Jerry", feedback.getStringExtra("searchKey"));
    }
}
