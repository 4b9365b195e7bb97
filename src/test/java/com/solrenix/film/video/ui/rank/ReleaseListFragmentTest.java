/*
 * Checks that ReleaseListFragment, opened with the year argument 2027, lists its releases grouped
 * by premiere day. The list should show one day header holding one film, id 3, read from the
 * adapter's VodRelease rows once they appear.
 */
package com.solrenix.film.video.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.api.ReleaseApi;
import com.c.data.VodListItem;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.VodRelease;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Discover's release calendar (vod/releases?year=): that year's coming films, one row a premiere day. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseListFragmentTest {
    @Test
    public void listsTheComingFilmsOfTheYearByDay() throws Exception {
        // Only ReleaseApi is fed, since it is the sole API this page calls here.
        VodTopicCateActivityTest.feedApis(ReleaseApi.class);
        VodTopicCateActivityTest.online();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        ReleaseListFragment fragment = new ReleaseListFragment();
        Bundle args = new Bundle();
        // The year is put into the arguments before the commit, so the fragment has it from
        // creation onward.
        args.putString("year", "2027");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        LoadMoreAdapter adapter = (LoadMoreAdapter) ((RecyclerView) fragment.requireView().findViewById(R.id.list)).getAdapter();
        List<String> days = new ArrayList<>();
        List<String> films = new ArrayList<>();
        // The loop ends after the first pass that finds any VodRelease. The lists are never
        // cleared, so that single pass supplies all the days and films asserted below.
        for (long end = System.currentTimeMillis() + 20_000; days.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Object item : adapter.items) {
                if (!(item instanceof VodRelease)) continue;
                days.add(((VodRelease) item).getHeader().getTitle());
                // Each film in a day row is cast to Vod1 to read its id.
                for (VodListItem film : ((VodRelease) item).getData()) films.add(((Vod1) film).getId());
            }
        }
        assertEquals(List.of("2027-01-01"), days);
        assertEquals(List.of("3"), films);
    }
}
