/*
 * Opens VodTopicActivity for special topic 1 with VodApi served by StubServer and polls the item
 * list's LoadMoreAdapter for VodCommon titles. It then checks their order, and that the topic's
 * title reached both the activity field and the header binding.
 */
package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.api.VodApi;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.video.data.VodCommon;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** specialTopic/vods?specialTopicId= lists that topic's films under its header. */
@RunWith(RobolectricTestRunner.class)
public class VodTopicActivityTest {
    @Test
    public void listsTheFilmsOfTheTopic() throws Exception {
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodTopicActivity.class)
                .putExtra("specialTopicId", "1");
        VodTopicActivity activity = Robolectric.buildActivity(VodTopicActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        List<String> titles = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; titles.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The adapter is read on each pass, so one set on the list after launch is still
            // found.
            LoadMoreAdapter adapter = (LoadMoreAdapter) activity.getBinding().itemList.getAdapter();
            for (Object item : adapter.items) if (item instanceof VodCommon) titles.add(((VodCommon) item).getTitle());
        }
        // Compared without sorting, because the listed order is part of what is checked.
        assertEquals(List.of("城南旧事", "山海之间"), titles);
        assertEquals("年度佳作", activity.topicTitle);
        // Must match the field above, so the header shows the same title the activity loaded.
        assertEquals("年度佳作", activity.getBinding().topicHeader.getTitle());
    }
}
