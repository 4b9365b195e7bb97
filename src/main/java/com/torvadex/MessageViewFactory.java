/*
 * Builds a centered toast view as a padded, elevated TextView whose text color and background come
 * from overridable hooks. createView calls getTextColor and createBackground, so a subclass must
 * override both, because the base versions throw a NullPointerException through throw null. The
 * position, offset and margin getters are final, which fixes every such toast at the center with
 * no offset.
 */
package com.torvadex;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.toast.ToastStyle;

public class MessageViewFactory implements ToastStyle<View> {

    // Supplied by subclasses
    public int getTextColor() {
        throw null;
    }

    // Supplied by subclasses
    public GradientDrawable createBackground(Application application) {
        throw null;
    }

    @Override
    public final int getYOffset() {
        return 0;
    }

    @Override
    public final int getXOffset() {
        return 0;
    }

    @Override
    public final float getHorizontalMargin() {
        return 0;
    }

    @Override
    public final float getVerticalMargin() {
        return 0;
    }

    @Override
    public final int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public final View createView(Application application) {
        final TextView textView = new TextView(application);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getTextColor());
        // Converts 14sp to pixels first and passes the result as px, which gives the same size as
        // setting 14 in sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, application.getResources().getDisplayMetrics()));

        // Padding is 24dp at the sides and 16dp at the top and bottom, truncated to whole pixels,
        // for example 36 and 24 px at density 1.5.
        final int paddingLeftRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, application.getResources().getDisplayMetrics());
        final int paddingTopBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, application.getResources().getDisplayMetrics());
        // Relative padding puts the 24dp sides at start and end, so they mirror in right-to-left
        // layouts.
        textView.setPaddingRelative(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackground(createBackground(application));

        textView.setZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, application.getResources().getDisplayMetrics()));

        return textView;
    }

}
