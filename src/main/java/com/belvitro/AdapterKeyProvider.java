/*
 * Lets the selection library translate between adapter positions and item string ids, so a
 * selection is stored by id rather than by position. Both directions read the adapter's current
 * items list on every call.
 */
package com.belvitro;

import androidx.recyclerview.selection.ItemKeyProvider;

import com.b.rv.itemtype.ItemHolder;
import com.syrerix.BaseListAdapter;
import com.syrerix.SingleTypeAdapter;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class AdapterKeyProvider<Item extends StringIdentifiable> extends ItemKeyProvider {

    @NotNull
    public final BaseListAdapter<Item, ItemHolder> adapter;

    public AdapterKeyProvider(@NotNull SingleTypeAdapter adapter) {
        // Mapped scope promises a key for every position, not only for attached views, and the
        // items list can supply one for any index.
        super(ItemKeyProvider.SCOPE_MAPPED);
        this.adapter = (BaseListAdapter<Item, ItemHolder>) adapter;
    }

    @Override
    public final int getPosition(Object key) {
        String stringKey = (String) key;

        // Linear scan: among duplicate ids the first match wins, and an unknown key returns -1.
        int index = 0;
        for (Item item : adapter.items) {
            if (Objects.equals(item.getStringId(), stringKey)) {
                return index;
            }
            index++;
        }

        return -1;
    }

    @Override
    public final String getKey(int position) {
        return adapter.items.get(position).getStringId();
    }
}
