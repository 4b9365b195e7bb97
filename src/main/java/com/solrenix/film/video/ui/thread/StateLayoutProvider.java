/*
 * Builds the state-switching actions for the reply dialog's stateLayout, using a new
 * StatePresenter each time it is invoked.
 */
package com.solrenix.film.video.ui.thread;

import com.c.ui.state.StatePresenter;

import org.jetbrains.annotations.NotNull;

public final class StateLayoutProvider extends kotlin.jvm.internal.Lambda<StatePresenter.StateActions> implements kotlin.jvm.functions.Function0<StatePresenter.StateActions> {
	final CommentReplyDialog owner;

	public StateLayoutProvider(CommentReplyDialog dialog) {
		super(0);
		owner = dialog;
	}

	@Override
	@NotNull
	public final StatePresenter.StateActions invoke() {
		// The dialog's binding must already be obtainable when this runs.
		return new StatePresenter(0).forLayout(owner.getBinding().stateLayout);
	}
}
