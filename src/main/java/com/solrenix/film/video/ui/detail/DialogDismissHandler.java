/*
 * Click callback that closes the VodSettingDialog it was built with. The clicked view is only
 * checked for null and is otherwise ignored, so any view can share this handler.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.Unit;
import com.velvinia.episodes.VodSettingDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DialogDismissHandler extends Lambda implements Function1 {
    /**
     * The one dialog this handler ever dismisses.
     */
    final /* synthetic */ VodSettingDialog dialog;

    public DialogDismissHandler(final VodSettingDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull final View it) {
        Intrinsics.checkNotNullParameter((Object)it, "it");
        this.dialog.dismiss();
    }
}
