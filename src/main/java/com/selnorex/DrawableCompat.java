/*
 * Gives callers static drawable operations that are grouped by the minimum API level each needs,
 * with each method making one direct call on the framework Drawable. The three top-level tint
 * methods forward to Api21Impl. @DoNotInline keeps each body inside its holder class, so
 * references to newer framework methods stay in a class that is loaded only when one of its
 * methods runs.
 */
package com.selnorex;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import androidx.annotation.ColorInt;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class DrawableCompat {


    /**
     * No SDK check happens here, so callers must run on API 21 or newer. Passing a null tint
     * clears any tint list.
     */
    public static void setTintList(@NonNull Drawable drawable, @Nullable ColorStateList tint) {
        Api21Impl.setTintList(drawable, tint);
    }

    public static void setTintMode(@NonNull Drawable drawable, @NonNull PorterDuff.Mode tintMode) {
        Api21Impl.setTintMode(drawable, tintMode);
    }

    public static void setTint(@NonNull Drawable drawable, @ColorInt int tintColor) {
        Api21Impl.setTint(drawable, tintColor);
    }

    /**
     * setLayoutDirection returns the drawable's own boolean result, which reports whether the
     * change needs a redraw.
     */
    @RequiresApi(23)
    public static final class Api23Impl {
        @DoNotInline
        public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }
        @DoNotInline
        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }
    }

    /**
     * Every method in this class calls the framework directly, so a caller on a lower API level
     * must branch before calling.
     */
    @RequiresApi(21)
    public static final class Api21Impl {
        @DoNotInline
        public static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }
        @DoNotInline
        public static void setTintMode(Drawable drawable, android.graphics.PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }
        @DoNotInline
        public static android.graphics.ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }
        @DoNotInline
        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }
        @DoNotInline
        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }
        @DoNotInline
        public static void setTint(Drawable drawable, int tintColor) {
            drawable.setTint(tintColor);
        }
        @DoNotInline
        public static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }
        /**
         * IOException and XmlPullParserException from parsing pass straight through to the caller.
         */
        @DoNotInline
        public static void inflate(Drawable drawable, Resources resources, org.xmlpull.v1.XmlPullParser parser, android.util.AttributeSet attrs, android.content.res.Resources.Theme theme) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
            drawable.inflate(resources, parser, attrs, theme);
        }
        @DoNotInline
        public static void applyTheme(Drawable drawable, android.content.res.Resources.Theme theme) {
            drawable.applyTheme(theme);
        }
    }

    /**
     * getChild forwards the index unchecked, so its range rules are those of
     * DrawableContainerState.
     */
    @RequiresApi(19)
    public static final class Api19Impl {
        @DoNotInline
        public static Drawable getChild(DrawableContainer.DrawableContainerState state, int index) {
            return state.getChild(index);
        }
        /**
         * Returns the drawable that the inset wraps, which can be null.
         */
        @DoNotInline
        public static Drawable getInsetDrawable(android.graphics.drawable.InsetDrawable drawable) {
            return drawable.getDrawable();
        }
        @DoNotInline
        public static void setAutoMirrored(Drawable drawable, boolean autoMirrored) {
            drawable.setAutoMirrored(autoMirrored);
        }
        @DoNotInline
        public static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }
        @DoNotInline
        public static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }
    }
}
