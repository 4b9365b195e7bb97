/*
 * Checks that VodListGeneralActivity lists category 1's films when launched with categoryId and
 * tag 2's films when launched with tagId, against StubServer. With no @BeforeClass of its own, the
 * test calls VodListCategoryActivityTest.wire() and online() before any launch. filmIds() then
 * polls the adapter the same way the category test does.
 */
package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solrenix.film.video.data.VodCommon;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** vod/list/general?categoryId=|tagId=: a category id above 0 lists that category's films, else the tag's. */
@RunWith(RobolectricTestRunner.class)
public class VodListGeneralActivityTest {
    /**
     * key names the one extra that is set, categoryId or tagId, so each launch carries only one of
     * the two.
     */
    private static List<String> filmIds(String key, String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodListGeneralActivity.class).putExtra(key, id);
        VodListGeneralActivity activity = Robolectric.buildActivity(VodListGeneralActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        List<String> ids = new ArrayList<>();
        // Stops on the first pass that finds any VodCommon id, or after 20 seconds with an empty
        // list.
        for (long end = System.currentTimeMillis() + 20_000; ids.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (Object item : activity.getAdapter().items) if (item instanceof VodCommon) ids.add(((VodCommon) item).getId());
        }
        return ids;
    }

    @Test
    public void listsTheCategorysOrTheTagsFilms() throws Exception {
        VodListCategoryActivityTest.wire();
        VodTopicCateActivityTest.online();
        List<String> category = filmIds("categoryId", "1");
        // Sorted so that only the set of category ids is checked, not their order.
        category.sort(null);
        assertEquals(List.of("1", "3"), category);
        assertEquals(List.of("2"), filmIds("tagId", "2"));
    }
}
