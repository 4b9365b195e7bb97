package com.app.update;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.common.Unit;
import com.functions.Function1;
import com.jvm.Intrinsics;
import com.jvm.Lambda;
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
        Intrinsics.checkNotNullParameter("it", result);
        // Every result is logged. Only errors reach the user, as a toast.
        Logger2.log(result.getMessage());
        if (result.isError()) {
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, result.getMessage(), 1).show();
        }
    }
}
