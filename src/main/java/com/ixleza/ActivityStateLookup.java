/*
 * Finds the ComponentActivity behind a view's context and returns that activity's default
 * ViewModelProvider factory, so code holding only a view can build view models scoped to the
 * hosting activity.
 */
package com.ixleza;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import com.bratania.FileUris;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStateLookup {
    public static ViewModelProvider.Factory getStore(View view, String contextExpression, String factoryExpression) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, contextExpression);
        ComponentActivity activity = FileUris.findActivity(context);
        // If the view's context does not lead to a ComponentActivity, this check throws here
        // instead of at the factory call.
        Intrinsics.checkNotNull(activity);
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, factoryExpression);
        return factory;
    }
}
