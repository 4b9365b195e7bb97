package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the bind-phone request ends: the confirm button, disabled while it ran, is enabled again.
 */
public final class BindPhoneButtonEnabler extends Lambda<Unit> implements Function0<Unit> {

    final BindPhoneActivity activity;

    public BindPhoneButtonEnabler(BindPhoneActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.getBinding().confirmButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
