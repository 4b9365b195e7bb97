package com.ixleza;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.LwL.pwW;
import com.bratania.FileUris;
import com.ycs.ZIX;

public final class ActivityViewModels {
    /**
     * Walks from the view's context to its ComponentActivity and returns that activity's G16()
     * result. Each expression string travels with the value it names.
     */
    public static pwW getViewModel(View view, String contextExpression, String storeExpression) {
        Context context = view.getContext();
        ZIX.mle(contextExpression, context);
        ComponentActivity activity = FileUris.findActivity(context);
        ZIX.bk7(activity);
        pwW store = activity.G16();
        ZIX.mle(storeExpression, store);
        return store;
    }
}
