/*
 * Maps data binding layouts in this module to their binding classes. Two static tables drive the
 * lookup: layout id to an internal index (1 or 2), and layout tag string to layout id.
 * getDataBinder checks the view's tag against the expected tag before creating the binding, and
 * collectDependencies adds the mappers of other modules so their layouts can be resolved too.
 */
package com.solrenix.film.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.valdatia.ItemFeedbackBindingImpl;
import com.valdatia.ItemGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are 1 for item_feedback and 2 for item_group. Any id
     * not present reads back as 0.
     */
    public static final SparseIntArray layoutIds;

    public static final class LayoutTagMap {
        /**
         * Filled once in the static block, with a capacity of 2 for the two entries.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            tagToLayoutId = hashMap;
            hashMap.put("layout/item_feedback_0", Integer.valueOf(R.layout.item_feedback));
            hashMap.put("layout/item_group_0", Integer.valueOf(R.layout.item_group));
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.item_feedback, 1);
        sparseIntArray.put(R.layout.item_group, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unknown layout gives 0, which skips every branch and returns null so other mappers
        // can be tried.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // For example, layout item_feedback with tag "layout/item_feedback_0" yields
            // ItemFeedbackBindingImpl. The same layout with any other non-null tag throws
            // IllegalArgumentException.
            if (i2 == 1) {
                if ("layout/item_feedback_0".equals(tag)) {
                    return new ItemFeedbackBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
            }
            if (i2 == 2) {
                if ("layout/item_group_0".equals(tag)) {
                    return new ItemGroupBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Never produces a binding. It returns null for an empty array, an unknown layout, or a
        // tagged first view, and throws only when the layout is known and the first view has no
        // tag.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag returns 0. For example, "layout/item_group_0" returns
        // R.layout.item_group.
        if (str == null || (num = LayoutTagMap.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The baseAdapters mapper and the com.c mapper are returned so that layouts from those
        // modules are resolved as well.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.c.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // no BR names are kept for lookups
        return null;
    }
}
