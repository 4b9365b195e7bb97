/*
 * Answers the data-binding framework's lookups for this module. Both getDataBinder overloads use
 * layoutIds only to require a tag on the root view, and they return null on every path.
 * getLayoutId resolves a tag through InnerLayoutIdLookup.sKeys and gives 0 when nothing matches.
 * collectDependencies lists the other mappers to be consulted alongside this one.
 */
package com.solrenix.film;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get yields 0 for an absent key, so a layout id never put here skips the tag
     * check in both getDataBinder overloads.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns here before views[0] is read, which would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map; it is turned into 0 rather than unboxed, since
        // unboxing null throws NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 6 matches the six mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.solrenix.film.DataBinderMapperImpl());
        result.add(new com.solrenix.film.main.DataBinderMapperImpl());
        result.add(new com.solrenix.film.sb.DataBinderMapperImpl());
        result.add(new com.solrenix.film.user.DataBinderMapperImpl());
        result.add(new com.solrenix.film.video.DataBinderMapperImpl());
        return result;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int localId) {
        // no BR names are kept for lookups
        return null;
    }
}
