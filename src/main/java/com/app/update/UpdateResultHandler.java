/*
 * Handles an UpdateResult for an activity. Every message is passed to Logger2.log, and error
 * results also show the message in a toast on that activity. The Object overload casts to
 * UpdateResult and returns Unit.
 */
package com.app.update;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.melvarex.UpdateResult;

import org.jetbrains.annotations.NotNull;

public final class UpdateResultHandler extends Lambda implements Function1 {
    final AppCompatActivity activity;

    public UpdateResultHandler(AppCompatActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        invoke((UpdateResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull UpdateResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        Logger2.log(result.getMessage());
        if (result.isError()) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, result.getMessage(), 1).show();
        }
    }
}
