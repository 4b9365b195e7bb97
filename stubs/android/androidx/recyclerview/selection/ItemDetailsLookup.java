// Stand-in for androidx.recyclerview:recyclerview-selection's ItemDetailsLookup, not the real library
// (no registry here serves it). Only the members the app calls.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {

    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
