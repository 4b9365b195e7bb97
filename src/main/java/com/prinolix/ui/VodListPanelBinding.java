/*
 * Holds the views of the video group panel: a close button, a list, a state view and a title.
 * inflate builds the panel from layout_dialog_video_group and hands it to bind. bind looks each
 * child up by id, throws a NullPointerException naming the first one that is absent, then casts
 * the root to BKLinearLayout. Two getters return the close button and the state view under the
 * names other code reads.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;

public final class VodListPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateView;

    @NonNull
    public final TextView titleView;

    public VodListPanelBinding(@NonNull View rootView, @NonNull ImageView closeButton,
            @NonNull RecyclerView list, @NonNull StateLayout stateView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.list = list;
        this.stateView = stateView;
        this.titleView = titleView;
    }

    @NonNull
    public static VodListPanelBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw below, with id still holding the missing view's
        // id.
        missingId: {
            id = R.id.btn_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // the root view must be a BKLinearLayout
            BKLinearLayout rootLayout = (BKLinearLayout) rootView;
            // Reached only after all four lookups succeed and the root cast passes. A root of
            // another type has already thrown ClassCastException rather than a missing-id error.
            return new VodListPanelBinding(rootView, closeButton, list, stateView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The panel inflated from its layout (layout_dialog_video_group), unattached. */
    @NonNull
    public static VodListPanelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // bind throws if the inflated layout lacks any of the four ids.
        return bind(inflater.inflate(R.layout.layout_dialog_video_group, null, false));
    }

    /** The views under the names the group list reads. */
    @NonNull
    public StateLayout getStateLayout() {
        return stateView;
    }

    @NonNull
    public ImageView getBtnClose() {
        // Returns the closeButton field itself.
        return closeButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
