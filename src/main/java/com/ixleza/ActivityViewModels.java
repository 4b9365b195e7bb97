/*
 * Finds the ComponentActivity behind a view's context and returns its ViewModelStore, so view
 * models taken from it live as long as the activity rather than the view.
 */
package com.ixleza;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import com.bratania.FileUris;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModels {
    /**
     * The two string arguments only label the null-check error messages and do not change the
     * lookup.
     */
    public static ViewModelStore getViewModel(View view, String contextExpression, String storeExpression) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, contextExpression);
        ComponentActivity activity = FileUris.findActivity(context);
        Intrinsics.checkNotNull(activity);
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, storeExpression);
        return store;
    }
}
