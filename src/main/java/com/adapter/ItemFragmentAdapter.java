/*
 * Feeds a ViewPager2 with one fragment per array element. The page count is the array length, and
 * each page is built on demand by passing its element and position to the factory, under the host
 * fragment's child fragment manager and lifecycle.
 */
package com.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ItemFragmentAdapter<T> extends FragmentStateAdapter {

    @NotNull
    public final T[] items;

    @NotNull
    public final Function2<T, Integer, Fragment> factory;

    public ItemFragmentAdapter(
            @NotNull Fragment fragment,
            @NotNull T[] items,
            @NotNull Function2<? super T, ? super Integer, ? extends Fragment> factory
    ) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());

        this.items = items;
        this.factory = (Function2<T, Integer, Fragment>) factory;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // The pager passes positions below getItemCount, so the index stays in range.
        T item = items[position];
        return factory.invoke(item, position);
    }
}
