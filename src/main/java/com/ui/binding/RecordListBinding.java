package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.MtD.AQA;
import com.MtD.zf3;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R$id;

/**
 * Holds the list, state layout and toolbar of a record list screen. bind returns only when all
 * three are found.
 */
public final class RecordListBinding implements zf3 {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    public RecordListBinding(
            @NonNull RecyclerView list,
            @NonNull StateLayout stateLayout,
            @NonNull CenteredTitleBar toolbar
    ) {
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RecordListBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R$id.list;
            RecyclerView list = (RecyclerView) AQA.zf3(id, view);
            if (list == null) {
                break missingId;
            }
            id = R$id.lyt_state;
            StateLayout stateLayout = (StateLayout) AQA.zf3(id, view);
            if (stateLayout == null) {
                break missingId;
            }
            id = R$id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) AQA.zf3(id, view);
            if (toolbar == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            return new RecordListBinding(list, stateLayout, toolbar);
        }
        // Reached only through a break; id names the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
