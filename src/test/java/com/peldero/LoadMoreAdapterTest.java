/*
 * Drives LoadMoreAdapter inside a RecyclerView that is laid out in a Robolectric activity. Pages
 * of strings are set, and the footer row and its status are checked. Scrolling to the last row
 * lets the adapter's scroll listener call the load-more action, which requests counts.
 */
package com.peldero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Load-more: the footer row, its status, and one request per scroll to the end until the next page is set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreAdapterTest {
    /**
     * The one item type takes any String and shows it in a 100 px tall TextView. A 1000 px list
     * then fits about ten rows, so the footer stays off-screen until scrolled to.
     */
    private final ItemType<String, ItemHolder> text = new ItemType<String, ItemHolder>() {
        @Override public boolean matches(Object item) { return item instanceof String; }
        @Override public ItemHolder create(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
            return new ItemHolder(view);
        }
        @Override public void bind(ItemHolder holder, String item) { ((TextView) holder.itemView).setText(item); }
    };
    private LoadMoreAdapter adapter;
    private RecyclerView list;
    private int requests;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LoadMoreAdapter(text);
        // Each load-more request increments requests; Unit.INSTANCE satisfies the Kotlin lambda's
        // return type.
        adapter.setLoadMoreAction(() -> { requests++; return Unit.INSTANCE; });
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(-1, 1000));
    }

    private static List<String> page(int from, int n) {
        List<String> items = new ArrayList<>();
        for (int i = from; i < from + n; i++) items.add("item " + i);
        return items;
    }

    /**
     * Scrolls so the last row, the footer, is placed, forcing a measure and layout so the layout
     * manager binds it. It then reports an idle scroll state to the listener directly.
     */
    private void scrollToEnd() {
        list.scrollToPosition(adapter.getItemCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        adapter.loadMoreScrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void loadsOncePerPageUntilNoMore() {
        adapter.setItems(page(0, 20), true, true);
        // Twenty items plus the footer give 21 rows. The footer sits at position 20 with view type
        // -2 and status 0.
        assertEquals(21, adapter.getItemCount());
        assertEquals(-2, adapter.getItemViewType(20));
        assertEquals(0, adapter.footer.status);

        scrollToEnd();
        // A second scroll to the end, with no new page set, requests nothing more: the count stays
        // 1.
        scrollToEnd();
        assertEquals(1, requests);

        // With both flags false the page is appended: "item 39" at index 39 shows the first page
        // was kept. The footer moves to status 2, and later scrolls make no request.
        adapter.setItems(page(20, 20), false, false);
        assertEquals("item 39", adapter.getItem(39));
        assertEquals(2, adapter.footer.status);
        scrollToEnd();
        assertEquals(1, requests);
    }

    @Test
    public void emptyAndFailedPagesStopScrollLoading() {
        adapter.setItems(new ArrayList<>(), true, true);
        // An empty first page puts the footer at status 3.
        assertEquals(3, adapter.footer.status);
        adapter.setItems(page(0, 20), true, true);
        // showLoadFailed sets footer status 4 and disables the scroll listener, so scrolling to
        // the end makes no request.
        adapter.showLoadFailed();
        assertEquals(4, adapter.footer.status);
        assertFalse(adapter.loadMoreScrollListener.enabled);
        scrollToEnd();
        assertEquals(0, requests);

        adapter.setHasMore(false);
        // With hasMore off the footer row is dropped, leaving the 20 items.
        assertEquals(20, adapter.getItemCount());
    }

    @Test
    public void footerChangesAreNotifiedAtItsRow() {
        adapter.setItems(page(0, 20), true, true);
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { events.add("+" + start + ":" + count); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("-" + start + ":" + count); }
        });
        // The appended five rows are notified as an insertion at 20. Turning hasMore off removes
        // the footer at its row 25, and turning it on inserts it there again, each as a one-row
        // change.
        adapter.setItems(page(20, 5), true, false);
        adapter.setHasMore(false);
        adapter.setHasMore(true);
        assertEquals("[+20:5, -25:1, +25:1]", events.toString());
    }
}
