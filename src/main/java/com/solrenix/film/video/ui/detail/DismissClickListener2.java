package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.velvinia.episodes.VodBitrateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Kotlin style function type that dismisses the dialog on click.
 *
 * @see android.view.View.OnClickListener
 */
public final class DismissClickListener2 extends Lambda implements Function1 {
    /**
     * Bitrate resolution select dialog ([VodBitrateDialog]).
     */
    final VodBitrateDialog dialog;

    public DismissClickListener2(VodBitrateDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    /**
     * Whichever view is clicked, the bitrate dialog is closed directly, with no extra callback.
     */
    public final void invoke(@NotNull View view) {
        dialog.dismiss();
    }
}
