package com.ixleza;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.LwL.Amv;
import com.bratania.FileUris;
import com.ycs.ZIX;

public final class ActivityStateLookup {
    /**
     * Same lookup as ActivityViewModels.getViewModel, but it returns the activity's iyR() result
     * instead of G16().
     */
    public static Amv.AQA getStore(View view, String contextExpression, String factoryExpression) {
        Context context = view.getContext();
        ZIX.mle(contextExpression, context);
        ComponentActivity activity = FileUris.findActivity(context);
        ZIX.bk7(activity);
        Amv.AQA factory = activity.iyR();
        ZIX.mle(factoryExpression, factory);
        return factory;
    }
}
