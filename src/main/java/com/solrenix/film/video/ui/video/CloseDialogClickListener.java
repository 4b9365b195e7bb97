/*
 * One-argument click callback that dismisses the VideoGroupDialog it was built with and ignores
 * the clicked View. The untyped invoke casts its argument to View, so passing any other type
 * throws ClassCastException.
 */
package com.solrenix.film.video.ui.video;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CloseDialogClickListener extends Lambda implements Function1 {
    final VideoGroupDialog dialog;

    public final void invoke(@NotNull View view) {
        this.dialog.dismiss();
    }

    public CloseDialogClickListener(VideoGroupDialog videoGroupDialog) {
        // Arity 1 matches the single View argument of Function1.
        super(1);
        this.dialog = videoGroupDialog;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }
}
