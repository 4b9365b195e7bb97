/*
 * Turns a search result into rows for VodSearchActivity's result adapter: each SearchItem becomes
 * a VodRank of type 1 whose Header holds only that item's title and whose items are the item's
 * VodHot1 list. The finished list goes to AdapterDiffUtils.updateAdapter, and a result that is not
 * a success leaves the adapter unchanged.
 */
package com.solrenix.film.video.ui.discover;

import com.app.tips.AdapterDiffUtils;
import com.c.data.Header;
import com.c.data.XuSimpleResult;
import com.syrerix.ItemTypeAdapter;
import com.solrenix.film.video.data.SearchItem;
import com.solrenix.film.video.data.VodHot1;
import com.solrenix.film.video.data.VodRank;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class SearchSuccessHandler
extends Lambda
implements Function1 {
    final VodSearchActivity activity;

    @Override
    public Object invoke(Object object) {
        this.invoke((XuSimpleResult)object);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleResult<List<SearchItem>> xuSimpleResult) {
        Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
        if (xuSimpleResult.isSuccess()) {
            VodSearchActivity vodSearchActivity = this.activity;
            KProperty<Object>[] kPropertyArray = VodSearchActivity.properties;
            ItemTypeAdapter itemTypeAdapter = (ItemTypeAdapter)vodSearchActivity.resultAdapter.getValue();
            Iterable iterable = xuSimpleResult.getData();
            // The data's size is used when it is a Collection, otherwise 10, only as the list's
            // starting capacity; for example three search groups give capacity 3 and three VodRank
            // rows in the same order.
            int n = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList list = new ArrayList(n);
            for (SearchItem searchItem : (Iterable<SearchItem>)iterable) {
                String title = searchItem.getTitle();
                // Only the title is filled in; every other Header argument is null, apart from a
                // single 0.
                Header header = new Header(title, null, null, null, null, null, null, null, null, null, null, 0, null, null);
                List<VodHot1> items = searchItem.getItems();
                list.add(new VodRank(1, header, items));
            }
            // The whole new list is passed at once, so groups missing from this result are not
            // kept from the previous search.
            AdapterDiffUtils.updateAdapter(itemTypeAdapter, list);
        }
    }

    public SearchSuccessHandler(VodSearchActivity vodSearchActivity) {
        super(1);
        this.activity = vodSearchActivity;
    }
}
