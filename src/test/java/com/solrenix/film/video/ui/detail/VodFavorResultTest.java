/*
 * Opens the film page through VodDetailFragmentTest, taps the favourite and reserve buttons, and
 * checks both the page's state and the events the page publishes on EventBus. Events are collected
 * into a CopyOnWriteArrayList, so a listener can add to it while the test thread polls it. Both
 * tests record the button's starting state first, so they pass whether or not the stub already has
 * the film favoured or reserved.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.c.data.SubscribeResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.velmetia.EventBus;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 收藏 and 预约 on the film page: the backend's answers (FavorResultHandler, SubscribeResultHandler) update the page and
 * tell the other pages (the favourites shelf's eventVodAddFavor, the home pages' SubscribeResult).
 */
@RunWith(RobolectricTestRunner.class)
public class VodFavorResultTest {
    @Test
    public void favouringCountsTheFilmAndTellsTheShelf() throws Exception {
        VodDetailFragment page = VodDetailFragmentTest.open("2");
        // Fetches the model from the activity's ViewModelProvider to reach the activity-scoped
        // instance.
        VodDetailViewModel2 model = new ViewModelProvider(page.requireActivity()).get(VodDetailViewModel2.class);
        VodDetailActivityTest.await(() -> page.getBinding().mVodDetail != null && model.getStateLoaded());
        List<String> told = new CopyOnWriteArrayList<>();
        EventBus.observeTopic(page, "eventVodAddFavor", topic -> {
            told.add(topic);
            return Unit.INSTANCE;
        });
        View favor = page.requireView().findViewById(R.id.txt_favor);
        // The starting state and count come from the backend, so the expected results are worked
        // out from them instead of being fixed.
        boolean favoured = favor.isSelected();
        int count = page.getBinding().mVodDetail.getFavorCount();

        favor.performClick();
        VodDetailActivityTest.await(() -> !told.isEmpty());
        assertEquals(1, told.size());
        assertEquals(!favoured, favor.isSelected());
        VodDetail detail = page.getBinding().mVodDetail;
        // If the film was favoured with a count of 0, the expected count stays at 0 because of the
        // clamp; if it was not favoured with a count of 5, the expected count is 6.
        assertEquals(favoured ? Math.max(count - 1, 0) : count + 1, detail.getFavorCount());

        // and back (a second later: the button takes one tap a second): the count drops again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        favor.performClick();
        VodDetailActivityTest.await(() -> told.size() == 2);
        assertEquals(favoured, favor.isSelected());
        // After two taps the selection and the count are expected to be back where they started.
        assertEquals(count, page.getBinding().mVodDetail.getFavorCount());
    }

    @Test
    public void reservingTellsTheHomePages() throws Exception {
        VodDetailFragment page = VodDetailFragmentTest.open("3");
        View reserve = page.requireView().findViewById(R.id.btn_subscribe);
        // The click is made only once the reserve area is visible, which means the page has
        // received the film.
        VodDetailActivityTest.await(() -> page.requireView().findViewById(R.id.lyt_subscribe).getVisibility() == View.VISIBLE);
        List<SubscribeResult> told = new CopyOnWriteArrayList<>();
        EventBus.register(page, result -> {
            told.add(result);
            return Unit.INSTANCE;
        });
        boolean reserved = reserve.isSelected();

        reserve.performClick();
        // The wait needs both the event and the changed button state, because either one may
        // arrive first.
        VodDetailActivityTest.await(() -> !told.isEmpty() && reserve.isSelected() != reserved);
        // Exactly one SubscribeResult is expected, carrying film "3" and the new reserved flag.
        assertEquals(List.of(new SubscribeResult("3", !reserved)), told);
        assertEquals(!reserved, reserve.isSelected());
    }
}
