/*
 * Keeps a list adapter's own items list in step with a new list and tells the RecyclerView what
 * changed. Both update methods work in place on the adapter's items. The diff is computed while
 * those items still hold the old rows, and only then are they cleared, refilled and the result
 * dispatched. updateAdapter and submitList reach the compare variant with plain equality as the
 * identity test, while updateAdapterWithCallbacks takes both tests from the caller.
 */
package com.app.tips;

import androidx.recyclerview.widget.DiffUtil;

import com.syrerix.BaseListAdapter;
import com.syrerix.SingleTypeAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// Replaces an adapter's items; a size change triggers a full refresh, otherwise a diff is dispatched.
public final class AdapterDiffUtils {
    /** Appends the rows and redraws the list (the bitrate popup refills its cleared list). */
    public static <T> void addItems(BaseListAdapter<T, ?> adapter, List<? extends T> list) {
        // Existing rows stay and the new ones go after them; notifyDataSetChanged redraws every
        // row rather than reporting an insertion range.
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Identity is plain equality through AreEqualFunction, and content is also equality, so a row
     * whose value changed is reported as a removal plus an insertion rather than as an in-place
     * change.
     */
    public static void updateAdapter(BaseListAdapter baseListAdapter, List list) {
        updateAdapterWithCompare(baseListAdapter, list, AreEqualFunction.INSTANCE);
    }

    /** updateAdapter under the name the downloaded-episode list calls. */
    public static void submitList(BaseListAdapter baseListAdapter, List list) {
        updateAdapter(baseListAdapter, list);
    }

    public static final <T> void updateAdapterWithCallbacks(@NotNull SingleTypeAdapter<T, ?> singleTypeAdapter, @NotNull List<? extends T> list, @NotNull Function2<? super T, ? super T, Boolean> compareIndex, @NotNull Function2<? super T, ? super T, Boolean> compareContent) {
        Intrinsics.checkNotNullParameter(singleTypeAdapter, "<this>");
        Intrinsics.checkNotNullParameter(list, "new");
        Intrinsics.checkNotNullParameter(compareIndex, "compareIndex");
        Intrinsics.checkNotNullParameter(compareContent, "compareContent");
        ArrayList items = singleTypeAdapter.items;
        // Example: three old rows and four new rows skip the diff and redraw the whole list; only
        // equal counts reach DiffUtil.
        if (items.size() != list.size()) {
            items.clear();
            items.addAll(list);
            singleTypeAdapter.notifyDataSetChanged();
            return;
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(singleTypeAdapter, list, compareIndex, compareContent));
        items.clear();
        items.addAll(list);
        diffResult.dispatchUpdatesTo(singleTypeAdapter);
    }

    public static final <T> void updateAdapterWithCompare(@NotNull final BaseListAdapter<T, ?> baseListAdapter, @NotNull final List<? extends T> list, @NotNull final Function2<? super T, ? super T, Boolean> compare) {
        Intrinsics.checkNotNullParameter(baseListAdapter, "<this>");
        Intrinsics.checkNotNullParameter(list, "new");
        Intrinsics.checkNotNullParameter(compare, "compare");
        final ArrayList<T> items = baseListAdapter.items;
        if (items.size() != list.size()) {
            items.clear();
            items.addAll(list);
            baseListAdapter.notifyDataSetChanged();
            return;
        }
        // The old side of this callback reads baseListAdapter.items live, so the diff has to
        // finish before the clear below; reversing the order would compare the new list with
        // itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public final int getOldListSize() {
                return baseListAdapter.items.size();
            }

            @Override
            public final int getNewListSize() {
                return list.size();
            }

            @Override
            public final boolean areItemsTheSame(int oldPosition, int newPosition) {
                return ((Boolean) compare.invoke(baseListAdapter.items.get(oldPosition), list.get(newPosition))).booleanValue();
            }

            @Override
            public final boolean areContentsTheSame(int oldPosition, int newPosition) {
                // Content is compared with the null-safe Intrinsics.areEqual, and DiffUtil asks
                // this only for pairs that compare already matched.
                return Intrinsics.areEqual(baseListAdapter.items.get(oldPosition), list.get(newPosition));
            }
        });
        items.clear();
        items.addAll(list);
        diffResult.dispatchUpdatesTo(baseListAdapter);
    }
}
