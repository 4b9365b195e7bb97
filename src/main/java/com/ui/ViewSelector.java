package com.ui;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.b.bk.BKLinearLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Keeps exactly one child of the container selected and maps it to a value by view id.
public final class ViewSelector<T> {

    @NotNull
    public final ViewGroup container;

    /**
     * Maps child view ids to option values; several ids may share a value, and a clicked id absent
     * from the map yields null.
     */
    @NotNull
    public final Map<Integer, T> itemsByViewId;

    @Nullable
    public Function1<? super T, Unit> onSelectionChanged;

    @Nullable
    public T selectedValue;

    public ViewSelector(@NotNull BKLinearLayout container, @NotNull Map itemsByViewId) {
        this.container = container;
        this.itemsByViewId = itemsByViewId;
        int size = container.getChildCount();
        // Only children present now get a click router, so children added later take no part in
        // clicks.
        for (int i = 0; i < size; i++) {
            View childAt = container.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            childAt.setOnClickListener(new ClickRouter(this, 0));
        }
    }

    /** Selects the option of this value (the settings panels' refresh). */
    public final void select(@Nullable Number value) {
        setSelectedValue(value);
    }

    public final void setSelectedValue(@Nullable Number value) {
        if (Intrinsics.areEqual(this.selectedValue, value)) {
            return;
        }
        this.selectedValue = (T) value;
        // Example: ids 10 and 11 map to 1 and 2; select(2) stores 2, finds view 11 and selects it
        // with notify false, so onSelectionChanged is not called. With no matching entry the value
        // is stored but no view changes.
        for (Map.Entry<Integer, T> entry : this.itemsByViewId.entrySet()) {
            if (Intrinsics.areEqual(value, entry.getValue())) {
                // A mapped id with no matching view in the container's hierarchy makes the null
                // check fail.
                View viewFindViewById = this.container.findViewById(entry.getKey().intValue());
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "container.findViewById(it.key)");
                updateSelection(viewFindViewById, false);
            }
        }
    }

    public final void updateSelection(View selectedView, boolean notify) {
        // Clicking the already selected child is ignored, so the listener does not fire twice for
        // the same option.
        if (selectedView.isSelected()) {
            return;
        }
        ViewGroup viewGroup = this.container;
        int size = viewGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            View childAt = viewGroup.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            // A child is selected only if it is selectedView itself; a view outside the container
            // leaves every child unselected.
            childAt.setSelected(Intrinsics.areEqual(childAt, selectedView));
            if (notify && childAt.isSelected()) {
                // With notify, selectedValue follows the clicked child's id even when that gives
                // null, but the callback runs only for a mapped value.
                T t = this.itemsByViewId.get(Integer.valueOf(childAt.getId()));
                this.selectedValue = t;
                if (t != null) {
                    Function1<? super T, Unit> function1 = this.onSelectionChanged;
                    if (function1 != null) {
                        function1.invoke(t);
                    }
                }
            }
        }
    }
}
