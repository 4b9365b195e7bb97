package com.app.update;

import android.content.Context;

import com.functions.Factory;
import com.jvm.Intrinsics;
import com.jvm.Lambda;
import com.melvarex.NotificationUpdateNotifier;

import org.jetbrains.annotations.NotNull;

/**
 * Each invoke builds a new NotificationUpdateNotifier bound to the captured context.
 */
public final class UpdateAgentFactory extends Lambda<NotificationUpdateNotifier> implements Factory<NotificationUpdateNotifier> {
    final Context context;

    public UpdateAgentFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final NotificationUpdateNotifier invoke() {
        Intrinsics.checkNotNullExpressionValue("context", this.context);
        return new NotificationUpdateNotifier(this.context);
    }
}
