/*
 * Defers a view lookup: each invoke searches the activity's current hierarchy for the stored id,
 * so nothing is cached between calls.
 */
package com.app.databinding;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewProvider extends Lambda<Object>  implements Function0<Object>
{
    final Activity activity;

    final int id;

    public ActivityViewProvider(Activity activity, int id) {
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final View invoke() {
        // Returns null if no view with this id is currently attached to the activity.
        return this.activity.findViewById(this.id);
    }
}
