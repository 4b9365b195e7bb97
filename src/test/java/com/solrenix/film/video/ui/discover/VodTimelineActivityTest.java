/*
 * Opens VodTimelineActivity for timeline 1 with VodApi served by StubServer and polls its adapter
 * until VodTimeline sections appear. It checks the single section's title and film ids, then
 * clicks the toolbar's navigation button and checks that the activity is finishing.
 */
package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.api.VodApi;
import com.c.data.VodListItem;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.VodTimeline;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** vod/timeline?timelineId=: the timeline's sections with their films from the backend; the toolbar's back closes it. */
@RunWith(RobolectricTestRunner.class)
public class VodTimelineActivityTest {
    @Test
    public void listsTheTimelinesSections() throws Exception {
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodTimelineActivity.class).putExtra("timelineId", "1");
        // setup() runs create, start, postCreate, resume and visible in one call.
        VodTimelineActivity activity = Robolectric.buildActivity(VodTimelineActivity.class, intent).setup().get();
        List<VodTimeline> sections = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; sections.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Only VodTimeline rows are taken; other row types in the adapter are skipped.
            for (Object item : activity.getAdapter().items) if (item instanceof VodTimeline) sections.add((VodTimeline) item);
        }
        assertEquals(1, sections.size());
        assertEquals("本周更新", sections.get(0).getHeader().getTitle());
        List<String> films = new ArrayList<>();
        // Each film in the section is cast to Vod1 to read its id.
        for (VodListItem film : sections.get(0).getData()) films.add(((Vod1) film).getId());
        assertEquals(List.of("2"), films);

        // the back arrow (the toolbar's navigation button, shown once it has an icon)
        Toolbar toolbar = activity.getBinding().toolbar;
        // A transparent ColorDrawable is enough, because Toolbar creates its navigation
        // ImageButton once an icon is set.
        toolbar.setNavigationIcon(new ColorDrawable(0));
        // Every ImageButton child is clicked, so the check holds as long as the navigation button
        // is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        assertTrue(activity.isFinishing());
    }
}
