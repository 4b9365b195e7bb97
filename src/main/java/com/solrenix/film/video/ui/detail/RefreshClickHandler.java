package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type to handle the click event for refresh button.
 *
 * @see android.view.View.OnClickListener
 */
public final class RefreshClickHandler extends Lambda implements Function1 {
    /**
     * Main view itself ([VodDetailFragment]).
     */
    final VodDetailFragment fragment;

    public RefreshClickHandler(VodDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    /**
     * Writes true on every click, even when the value is already true, so any repeat handling is
     * left to the observers.
     */
    public final void invoke(@NotNull View it) {
        // Trigger a refresh through the view model.
        fragment.getViewModel().refreshTrigger.setValue(true);
    }
}
