package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.api.VodApi;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.video.data.VodCommon;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** vod/list/block?blockId=: the block's films from the backend, with the server's categories as filter tabs. */
@RunWith(RobolectricTestRunner.class)
public class VodListBlockActivityTest {
    @Test
    public void listsTheBlocksFilmsWithCategoryTabs() throws Exception {
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodListBlockActivity.class).putExtra("blockId", "1");
        VodListBlockActivity activity = Robolectric.buildActivity(VodListBlockActivity.class, intent)
                .create().start().postCreate(null).resume().visible().get();
        List<String> ids = films(activity, 2);
        ids.sort(null);
        assertEquals(List.of("1", "2"), ids);
        assertEquals(2, activity.getBinding().tabList.getAdapter().getItemCount());
        // the tab rows are bound (item_vod_tab binds a TagTab) and laid out
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("剧情", ((TextView) activity.getBinding().tabList.getChildAt(0)).getText().toString());
        // a tab shows the block's films of its category: 家庭, 城南旧事 alone
        activity.getBinding().tabList.getChildAt(1).performClick();
        assertEquals(List.of("2"), films(activity, 1));
        // back to top: the list's app bar sits in a CoordinatorLayout, whose behaviour the button resets
        activity.getBinding().btnTop.setVisibility(View.VISIBLE);
        activity.getBinding().btnTop.performClick();
        assertEquals(View.GONE, activity.getBinding().btnTop.getVisibility());
    }

    /** The list's films once it holds as many. */
    private static List<String> films(VodListBlockActivity activity, int count) throws Exception {
        List<String> ids = new ArrayList<>();
        AppLauncher.await(() -> {
            ids.clear();
            LoadMoreAdapter adapter = (LoadMoreAdapter) activity.getBinding().list.getAdapter();
            for (Object item : adapter.items) if (item instanceof VodCommon) ids.add(((VodCommon) item).getId());
            return ids.size() == count;
        });
        return ids;
    }
}
