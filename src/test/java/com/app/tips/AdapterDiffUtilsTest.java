/*
 * Checks AdapterDiffUtils on a SingleTypeAdapter of strings by writing each notification the
 * adapter sends into events as short text. Each test then compares that text with what its list
 * change should produce.
 */
package com.app.tips;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;
import com.syrerix.SingleTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** List diffing: equal sizes get per-item notifications, a size change a full refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterDiffUtilsTest {
    private final List<String> events = new ArrayList<>();

    private SingleTypeAdapter<String, ItemHolder> adapter(String... items) {
        SingleTypeAdapter<String, ItemHolder> adapter = new SingleTypeAdapter<>(new ItemType<String, ItemHolder>() {
            @Override public boolean matches(Object item) { return true; }
            @Override public ItemHolder create(ViewGroup parent) { return new ItemHolder(new TextView(parent.getContext())); }
            @Override public void bind(ItemHolder holder, String item) { }
        });
        // The items go straight into the list, which sends no notification, so events holds only
        // what the update under test dispatches.
        adapter.items.addAll(Arrays.asList(items));
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { events.add("all"); }
            // The three-argument form also receives plain range changes, with a null payload, so
            // notifyItemRangeChanged calls of either kind land here.
            @Override public void onItemRangeChanged(int start, int count, Object payload) { events.add("changed " + start + "+" + count); }
            @Override public void onItemRangeInserted(int start, int count) { events.add("inserted " + start + "+" + count); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("removed " + start + "+" + count); }
            @Override public void onItemRangeMoved(int from, int to, int count) { events.add("moved " + from + ">" + to); }
        });
        return adapter;
    }

    @Test
    public void sameSizeDispatchesOnlyTheDifference() {
        SingleTypeAdapter<String, ItemHolder> adapter = adapter("a", "b", "c");
        // The sizes are equal, and b and x differ under plain equality, so the diff reports
        // position 1 as one removal and one insertion rather than a change.
        AdapterDiffUtils.updateAdapter(adapter, Arrays.asList("a", "x", "c"));
        assertEquals(Arrays.asList("a", "x", "c"), adapter.items);
        assertEquals(Arrays.asList("removed 1+1", "inserted 1+1"), events);
    }

    @Test
    public void contentsComparedOnlyForMatchedItems() {
        SingleTypeAdapter<String, ItemHolder> adapter = adapter("a1", "b1");
        // Items match by first character, so b1 and b2 count as one item whose contents differ,
        // which gives one change at 1. a1 matches and is equal, so it sends nothing.
        AdapterDiffUtils.updateAdapterWithCallbacks(adapter, Arrays.asList("a1", "b2"),
                (o, n) -> o.charAt(0) == n.charAt(0), (o, n) -> o.equals(n));
        assertEquals(Arrays.asList("changed 1+1"), events);
    }

    @Test
    public void sizeChangeRefreshesAll() {
        SingleTypeAdapter<String, ItemHolder> adapter = adapter("a", "b");
        // Two items becoming three sends a single full refresh rather than an insertion at 2.
        AdapterDiffUtils.updateAdapter(adapter, Arrays.asList("a", "b", "c"));
        assertEquals(3, adapter.getItemCount());
        assertEquals(Arrays.asList("all"), events);
    }
}
