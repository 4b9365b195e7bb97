/*
 * Tracks which checkable chips in a group are checked, by view id, and enforces single selection
 * when singleSelection is set. chipsById maps ids to chip views and checkedIds holds the checked
 * ids. check and uncheck update the set and the chip's own state together, and check first clears
 * the previously single-checked chip. findCheckedIds and getCheckedId read the set back, and
 * notifyCheckedChanged reports to the ChipGroup listener when one is set.
 */
package com.zenvivia;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.UiThread;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$AQA;
import com.google.android.material.chip.ChipGroup$zf3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
@UiThread
public final class ChipSelectionManager<T extends CheckableView<T>> {
    public boolean pendingUpdate;
    public boolean singleSelection;
    // Keyed by Integer view id. check looks up the previous chip here, so a chip missing from this
    // map is not cleared when another is checked.
    public final HashMap chipsById = new HashMap();

    public Listener listener;
    // Holds Integer view ids, not view references, so each chip needs its own id.
    public final HashSet checkedIds = new HashSet();

    public interface Listener {
    }

    @NonNull
    public final ArrayList findCheckedIds(@NonNull ViewGroup viewGroup) {
        // Works on a copy of the set and returns ids in child order rather than set order.
        // Example: children with ids 3, 7 and 9 and checked ids {9, 3} give [3, 9]; children that
        // are not CheckableView are skipped.
        HashSet hashSet = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof CheckableView) && hashSet.contains(Integer.valueOf(childAt.getId()))) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    @IdRes
    public final int getCheckedId() {
        // Only meaningful in single selection, where at most one id is present. Otherwise, or when
        // nothing is checked, -1 is returned, matching View.NO_ID.
        if (this.singleSelection && !this.checkedIds.isEmpty()) {
            return ((Integer) this.checkedIds.iterator().next()).intValue();
        }
        return -1;
    }

    public final boolean uncheck(@NonNull CheckableView<T> chip, boolean z) {
        int id = chip.getId();
        HashSet hashSet = this.checkedIds;
        if (!hashSet.contains(Integer.valueOf(id))) {
            return false;
        }
        // With z true, the last checked chip cannot be cleared: its view is set back to checked
        // and false is returned, so one selection always remains.
        if (z && hashSet.size() == 1 && hashSet.contains(Integer.valueOf(id))) {
            chip.setChecked(true);
            return false;
        }
        boolean remove = hashSet.remove(Integer.valueOf(id));
        // The view is only touched when its state differs, which avoids a redundant setChecked.
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return remove;
    }

    public final boolean check(@NonNull CheckableView<T> chip) {
        int id = chip.getId();
        HashSet hashSet = this.checkedIds;
        if (hashSet.contains(Integer.valueOf(id))) {
            return false;
        }
        // getCheckedId gives -1 unless single selection is on, so in multi selection no chip is
        // looked up and earlier selections stay checked.
        CheckableView chip2 = (CheckableView) this.chipsById.get(Integer.valueOf(getCheckedId()));
        if (chip2 != null) {
            // Passing false lets check replace even the only checked chip.
            uncheck(chip2, false);
        }
        boolean add = hashSet.add(Integer.valueOf(id));
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return add;
    }

    public final void notifyCheckedChanged() {
        boolean z;
        Listener listener = this.listener;
        // Without a listener the method does nothing.
        if (listener == null) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            new HashSet(this.checkedIds);
            ChipGroup chipGroup = ((ChipGroup$zf3) listener).this$0;
            ChipGroup.mle checkedListener = chipGroup.NoZ;
            if (checkedListener != null) {
                chipGroup.CN3.findCheckedIds(chipGroup);
                ChipGroup chipGroup2 = ((ChipGroup$AQA) checkedListener).this$0;
                if (chipGroup2.CN3.singleSelection) {
                    chipGroup2.getCheckedChipId();
                    throw null;
                }
            }
        }
    }
}
