/*
 * Confirm handler for the permission dialog: it passes the mine fragment's host activity and the
 * stored permission list to the denied-permission handler.
 */
package com.callatra.sections;

import android.content.DialogInterface;

import com.permission.PermissionRequester;
import com.solrenix.film.user.ui.MineFragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionConfirmClickListener
        implements DialogInterface.OnClickListener {
    /**
     * The list is stored as given, without a copy, so later changes to it are seen when the button
     * is clicked.
     */
    public final List items;

    public final MineFragment fragment;

    public PermissionConfirmClickListener(
            MineFragment fragment,
            ArrayList list
    ) {
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int i) {
        PermissionRequester.handleDenied(
            fragment.getHostActivity(),
            items);
    }
}
