/*
 * Mutable style and content settings for a tag whose kind is fixed at construction. The instance
 * initializer fills defaults before the constructor body runs: all four corners from
 * Dimensions.dpToPx(2), stroke and divider widths from dpToPx(5), a gray left-to-right gradient,
 * white tint, LEFT position, one line and empty text. Nullable fields such as textSize, icon and
 * fillColor stay null until they are set. Equality, hashing and toString look only at type, so two
 * configs with different text compare equal.
 */
package com.selsalor;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagConfig {

    @NotNull public final GradientDrawable.Orientation gradientOrientation;

    @NotNull public final TagType type;
    @Dimension(unit = 1) @Nullable public Float textSize;
    @Nullable public Drawable icon;
    @Nullable public Float iconSize;
    @Nullable @ColorInt public Integer textColor;
    @ColorInt public int tintColor;
    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomRight;
    public float cornerBottomLeft;
    public int borderWidth;
    @Nullable public Integer strokeColor;
    public int strokeWidth;
    public int shadowRadius;
    public int iconPadding;
    public int maxLines;

    @NotNull public String text;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
    public int marginBottom;
    public int dividerWidth;
    public int lineSpacing;
    @ColorInt public int gradientStartColor;
    @ColorInt public int gradientEndColor;
    @Nullable @ColorInt public Integer fillColor;
    @NotNull public Side position;
    {
        cornerBottomLeft = cornerBottomRight = cornerTopRight = cornerTopLeft
                = com.utils.Dimensions.dpToPx(2);
        strokeWidth = dividerWidth = com.utils.Dimensions.dpToPx(5);

        gradientStartColor = Color.GRAY;
        gradientEndColor = Color.GRAY;
        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

        tintColor = Color.WHITE;
        position = Side.LEFT;
        maxLines = 1;
        text = "";
    }

    /**
     * Throws if type is null before the field is assigned; every other field keeps its initializer
     * default.
     */
    public TagConfig(@NotNull TagType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public String toString() {
        return "TagConfig(type=" + type + ")";
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object)
            return true;
        if (object instanceof TagConfig) {
            TagConfig other = (TagConfig) object;
            return Intrinsics.areEqual(type, other.type);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Derived from type alone, matching equals.
        return (type != null ? type.hashCode() : 0);
    }

}
