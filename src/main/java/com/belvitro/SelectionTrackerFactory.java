/*
 * Assembles a string-keyed SelectionTracker for a RecyclerView. AdapterKeyProvider maps ids to
 * positions, StringIdItemDetailsLookup resolves touches, and string storage saves the selection.
 * SelectionPredicate blocks the placeholder item before TrackerConfigurer receives the builder.
 */
package com.belvitro;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import com.syrerix.SingleTypeAdapter;

public final class SelectionTrackerFactory {

    /**
     * The predicate is set before the configurer runs, so whatever the configurer replaces is what
     * the built tracker uses.
     */
    public static SelectionTracker<String> create(String trackerId, RecyclerView recyclerView, SingleTypeAdapter adapter) {
        Function1 configurer = TrackerConfigurer.INSTANCE;
        AdapterKeyProvider keyProvider = new AdapterKeyProvider<>(adapter);
        // The key provider and the lookup wrap the same adapter, so positions and ids agree
        // between them.
        StringIdItemDetailsLookup itemDetailsLookup = new StringIdItemDetailsLookup<>(recyclerView, adapter);
        // Must match the String key type; it serialises the selection when instance state is
        // saved.
        StorageStrategy<String> storage = StorageStrategy.createStringStorage();
        SelectionTracker.Builder<String> builder = new SelectionTracker.Builder<String>(trackerId, recyclerView, keyProvider, itemDetailsLookup, storage);
        builder.withSelectionPredicate(new SelectionPredicate());

        configurer.invoke(builder);

        return builder.build();
    }
}
