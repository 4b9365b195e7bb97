// Stand-in for androidx.recyclerview:recyclerview-selection's SelectionTracker and its Builder, not the real
// library (no registry here serves it). It keeps the selected keys, asks the predicate, tells observers and
// rebinds changed rows. Of the gestures only the tap: while its list shows the tracker's adapter (selection mode), a
// tapped row is selected or deselected, unless the row's own click already changed it; no long press or band.
package androidx.recyclerview.selection;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionTracker<K> {
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;
    private final RecyclerView.Adapter<?> adapter;
    private final RecyclerView list;
    /** The key changed last, until the looper's next turn: a tap whose row's click changed it leaves it be. */
    private K changedThisTurn;

    SelectionTracker(ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate, RecyclerView list) {
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        this.list = list;
        this.adapter = list.getAdapter();
        // A row's click is the tap that reaches it; its accessibility delegate hears each click after the row's own.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                // A row that already has an accessibility delegate gets none here, so its taps
                // never change the selection; the library's tracker reads touches through the
                // ItemDetailsLookup instead, which this stub ignores.
                if (!ViewCompat.hasAccessibilityDelegate(row)) {
                    row.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                        @Override
                        public void sendAccessibilityEvent(View host, int eventType) {
                            super.sendAccessibilityEvent(host, eventType);
                            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                                onTap(host);
                            }
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    dropMissingKeys();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    dropMissingKeys();
                }
            });
        }
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(K key) {
        // The predicate's canSelectMultiple is never asked, so selecting never clears other keys;
        // the library's tracker clears the old selection first when the predicate allows only one.
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        selection.keys.add(key);
        changed(key, true);
        notifyChanged();
        return true;
    }

    public boolean deselect(K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        selection.keys.remove(key);
        changed(key, false);
        notifyChanged();
        return true;
    }

    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean any = false;
        for (K key : keys) {
            boolean has = selection.contains(key);
            if (has != selected && predicate.canSetStateForKey(key, selected)) {
                if (selected) {
                    selection.keys.add(key);
                } else {
                    selection.keys.remove(key);
                }
                changed(key, selected);
                any = true;
            }
        }
        if (any) {
            notifyChanged();
        }
        return any;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.keys)) {
            selection.keys.remove(key);
            changed(key, false);
        }
        notifyChanged();
        return true;
    }

    private void onTap(View row) {
        int position = list.getChildAdapterPosition(row);
        if (list.getAdapter() != adapter || position == RecyclerView.NO_POSITION) {
            return;
        }
        K key = keyProvider.getKey(position);
        if (key == null || key.equals(changedThisTurn)) {
            return;
        }
        if (isSelected(key)) {
            deselect(key);
        } else {
            select(key);
        }
    }

    private void dropMissingKeys() {
        boolean any = false;
        for (K key : new ArrayList<>(selection.keys)) {
            if (keyProvider.getPosition(key) == RecyclerView.NO_POSITION) {
                selection.keys.remove(key);
                changed(key, false);
                any = true;
            }
        }
        for (SelectionObserver<K> o : new ArrayList<>(observers)) {
            o.onSelectionRefresh();
        }
        if (any) {
            notifyChanged();
        }
    }

    private void changed(K key, boolean selected) {
        changedThisTurn = key;
        list.post(() -> changedThisTurn = null);
        for (SelectionObserver<K> o : new ArrayList<>(observers)) {
            o.onItemStateChanged(key, selected);
        }
        int position = keyProvider.getPosition(key);
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
    }

    private void notifyChanged() {
        for (SelectionObserver<K> o : new ArrayList<>(observers)) {
            o.onSelectionChanged();
        }
    }

    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        /**
         * Never called in this stub, which has no onRestoreInstanceState; the library calls it
         * after a saved selection is restored.
         */
        public void onSelectionRestored() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            // Selection id, details lookup and storage are taken and unused: a tapped row's key comes from the key
            // provider, and no state is saved here.
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<K>(keyProvider, predicate, recyclerView) {
            };
        }
    }
}
