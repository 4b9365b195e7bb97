/*
 * Receives an UpdateAgent and opens an UpdateDialog for it on the stored activity, skipping the
 * dialog once the activity is finishing. The Object overload only casts its argument and returns
 * Unit, so any other type fails with ClassCastException.
 */
package com.app.update;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.melvarex.UpdateAgent;
import com.melvarex.UpdateDialog;

import org.jetbrains.annotations.NotNull;

public final class ShowUpdateDialogAction extends Lambda implements Function1 {
    final AppCompatActivity activity;

    public ShowUpdateDialogAction(AppCompatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object agent) {
        invoke((UpdateAgent) agent);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull UpdateAgent agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        if (!activity.isFinishing()) {
            new UpdateDialog(activity, agent).show();
        }
    }
}
