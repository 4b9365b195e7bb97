/*
 * Gives the message toast a light theme: semi-transparent black text on a light grey background
 * with rounded corners.
 */
package com.torvadex;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public final class LightMessageViewFactory extends MessageViewFactory {

    @Override
    public int getTextColor() {
        return 0xbb000000;
    }

    @Override
    public GradientDrawable createBackground(Application application) {
        final GradientDrawable background = new GradientDrawable();
        background.setColor(0xffeaeaea);
        // The corner radius is 10dp converted to pixels for the screen density, for example 20px
        // at density 2.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, application.getResources().getDisplayMetrics()));
        return background;
    }
}
