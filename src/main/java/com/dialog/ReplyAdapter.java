/*
 * Shows toasts through static state set by init: the application that toasts are built on and a
 * fallback style. Every show path ends in the private show, which picks the duration and either
 * uses the stock toast or builds the style's view.
 */
package com.dialog;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.toast.ToastStyle;

/**
 * The app's toaster. Nothing shows until init has been given the application; after that each
 * message shows as a toast in the default style or in the one it carries.
 */
public final class ReplyAdapter {
    private static Application application;
    private static ToastStyle<?> defaultStyle;

    /**
     * A later call replaces both values.
     */
    public static void init(Application app, ToastStyle<?> style) {
        application = app;
        defaultStyle = style;
    }

    public static boolean isEnabled() {
        return application != null;
    }

    public static boolean canShow() {
        return isEnabled();
    }

    public static void show(ToastMessage message) {
        show(message.text, defaultStyle);
    }

    public static void show(ToastConfig config) {
        show(config.message, config.viewFactory != null ? config.viewFactory : defaultStyle);
    }

    public static void showRes(int resId) {
        // The text comes from the application's resources, so init must have run.
        show(application.getText(resId), defaultStyle);
    }

    @SuppressWarnings("deprecation")
    private static void show(CharSequence text, ToastStyle<?> style) {
        // Messages longer than 20 characters stay up longer.
        int duration = text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        // With no default style and none carried, the platform's stock toast is shown.
        if (style == null) {
            Toast.makeText(application, text, duration).show();
            return;
        }
        View view = style.createView(application);
        // The text goes into the style's view itself when it is a TextView, else into its child
        // with id android.R.id.message; with neither, the view shows without the text.
        TextView messageView = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setText(text);
        }
        Toast toast = new Toast(application);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
        toast.show();
    }
}
