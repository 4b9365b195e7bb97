/*
 * Supplier that builds a new NotificationUpdateNotifier for the stored context on every invoke. A
 * null context fails the Intrinsics check before anything is constructed.
 */
package com.app.update;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.melvarex.NotificationUpdateNotifier;

import org.jetbrains.annotations.NotNull;

public final class UpdateAgentFactory extends Lambda<NotificationUpdateNotifier> implements Function0<NotificationUpdateNotifier> {
    final Context context;

    public UpdateAgentFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    @NotNull
    public final NotificationUpdateNotifier invoke() {
        Intrinsics.checkNotNullExpressionValue(this.context, "context");
        return new NotificationUpdateNotifier(this.context);
    }
}
