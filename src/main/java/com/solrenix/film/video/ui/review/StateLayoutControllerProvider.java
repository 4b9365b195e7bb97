/*
 * Builds the state controls for a VideoCommentDialog when invoked. A new StatePresenter is created
 * and bound to the lytState layout from the dialog's binding, and the resulting StateActions are
 * returned.
 */
package com.solrenix.film.video.ui.review;

import com.c.ui.state.StateLayout;
import com.c.ui.state.StatePresenter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class StateLayoutControllerProvider extends Lambda<StatePresenter.StateActions> implements Function0<StatePresenter.StateActions> {

    /**
     * Dialog whose binding holds the state layout.
     */
    final VideoCommentDialog owner;

    public StateLayoutControllerProvider(VideoCommentDialog dialog) {
        super(0);
        this.owner = dialog;
    }

    @Override
    @NotNull
    public final StatePresenter.StateActions invoke() {
        // Every invoke makes a new presenter, so repeated calls give separate bindings to the same
        // layout.
        StatePresenter inst = new StatePresenter(0);
        VideoCommentDialog dialog = this.owner;
        StateLayout stateLayout = dialog.getBinding().lytState;
        // Throws NullPointerException if the binding's lytState is null.
        Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.lytState");
        return inst.bind(stateLayout);
    }
}
