/*
 * Loads a drawable resource by id. It first tries AppCompatResources, applying the optional theme
 * through a ContextThemeWrapper, and falls back to ContextCompat or ResourcesCompat when that path
 * is disabled or fails.
 */
package com.eldavel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

public final class DrawableLoader {
    /**
     * Turned off for the rest of the process once AppCompat classes turn out to be missing. It is
     * volatile so other threads see the change.
     */
    public static volatile boolean frameworkLoadingEnabled = true;

    public static Drawable loadDrawable(Context context, Context appContext, @DrawableRes int i, @Nullable Resources.Theme theme) {
        try {
            if (frameworkLoadingEnabled) {
                return androidx.appcompat.content.res.AppCompatResources.getDrawable(theme != null ? new androidx.appcompat.view.ContextThemeWrapper(appContext, theme) : appContext, i);
            }
        } catch (NoClassDefFoundError unused) {
            frameworkLoadingEnabled = false;
        } catch (IllegalStateException e) {
            // When both contexts belong to the same package the exception is rethrown. Otherwise
            // the drawable is loaded from appContext without the theme.
            if (context.getPackageName().equals(appContext.getPackageName())) {
                throw e;
            }
            return androidx.core.content.ContextCompat.getDrawable(appContext, i);
        } catch (Resources.NotFoundException unused3) {
        }
        // Reached when the AppCompat path is disabled, missing, or cannot find the resource. It
        // uses the given theme, or appContext's theme when that is null.
        return androidx.core.content.res.ResourcesCompat.getDrawable(appContext.getResources(), i, theme == null ? appContext.getTheme() : theme);
    }
}
