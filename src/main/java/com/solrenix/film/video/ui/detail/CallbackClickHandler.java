package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.EpisodeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type to handle the click event for [dialog][EpisodeDialog].
 *
 * @see android.view.View.OnClickListener
 */
public final class CallbackClickHandler extends Lambda implements Function1 {
    /**
     * Episode select dialog ([EpisodeDialog]).
     */
    final EpisodeDialog dialog;

    public CallbackClickHandler(EpisodeDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    /**
     * The clicked view is ignored. The dialog is not closed here; only onDismiss is invoked, and
     * it must not be null.
     */
    public final void invoke(@NotNull View view) {
        // Notify the dialog's onDismiss callback.
        dialog.onDismiss.invoke();
    }
}
