/*
 * Holds the download group tab's views, found by id under the inflated root by bind, the only way
 * in since the constructor is private. Several fields take names other than their ids, and the
 * argument order in bind must match the constructor's or views would land in the wrong fields.
 */
package com.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;

/** View binding of fragment_download_group (the download page's group tab): the views the page reads. */
public final class FragmentDownloadGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    /**
     * Bound from id btn_all.
     */
    @NonNull
    public final AppCompatCheckBox selectAllBox;
    @NonNull
    public final BKTextView btnDelete;
    @NonNull
    public final LinearLayout lytOp;
    @NonNull
    public final StateLayout lytState;
    /**
     * Bound from id list.
     */
    @NonNull
    public final RecyclerView itemList;

    private FragmentDownloadGroupBinding(View rootView, AppCompatCheckBox selectAllBox, BKTextView btnDelete,
            LinearLayout lytOp, StateLayout lytState, RecyclerView itemList) {
        this.rootView = rootView;
        this.selectAllBox = selectAllBox;
        this.btnDelete = btnDelete;
        this.lytOp = lytOp;
        this.lytState = lytState;
        this.itemList = itemList;
    }

    @NonNull
    public static FragmentDownloadGroupBinding bind(@NonNull View rootView) {
        // Lookup order is btn_all, btn_delete, lyt_op, lyt_state, list, matching the parameters
        // selectAllBox, btnDelete, lytOp, lytState, itemList; each search covers rootView's
        // descendants.
        return new FragmentDownloadGroupBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.btn_all),
                ViewBindings.findChildViewById(rootView, R.id.btn_delete),
                ViewBindings.findChildViewById(rootView, R.id.lyt_op),
                ViewBindings.findChildViewById(rootView, R.id.lyt_state),
                ViewBindings.findChildViewById(rootView, R.id.list));
    }

    @NonNull
    @Override
    public View getRoot() {
        // The view given to bind, unchanged.
        return rootView;
    }
}
