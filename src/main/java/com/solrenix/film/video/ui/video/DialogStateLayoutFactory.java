/*
 * Factory that builds the state-switching actions for the dialog's stateView. Each invoke creates
 * a new StatePresenter and attaches it to the StateLayout taken from the dialog's binding, so
 * getBinding must be able to produce a binding at the moment invoke is called.
 */
package com.solrenix.film.video.ui.video;

import com.c.ui.state.StateLayout;
import com.c.ui.state.StatePresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DialogStateLayoutFactory extends Lambda<StatePresenter.StateActions> implements Function0<StatePresenter.StateActions> {
    final VideoGroupDialog dialog;

    @Override
    @NotNull
    public final StatePresenter.StateActions invoke() {
        StatePresenter statePresenter = new StatePresenter(0);
        // The layout comes from the dialog's binding on every call; no presenter or layout is
        // cached here.
        StateLayout lytState = this.dialog.getBinding().stateView;
        return statePresenter.forLayout(lytState);
    }

    public DialogStateLayoutFactory(VideoGroupDialog videoGroupDialog) {
        super(0);
        this.dialog = videoGroupDialog;
    }
}
