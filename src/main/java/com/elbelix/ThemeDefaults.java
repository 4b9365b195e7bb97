/*
 * Holds mutable layout and color defaults for a drawn element. Spacing, margin and padding are
 * seeded from screen density, and two parsed colors are set at construction. Callers may overwrite
 * any public field afterwards, and getRadius falls back to half the spacing when no positive
 * radius was set.
 */
package com.elbelix;

import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeDefaults {
	public int backgroundColor;
	public float defaultMargin;
	public int iconSize;
	public float defaultSpacing;
	public float explicitRadius;
	public int primaryColor;
	public float defaultPadding;
	public int secondaryColor;
	public int strokeColor;
	public float strokeWidth;
	public int textSize;
	public int defaultElevation;

	public ThemeDefaults() {
		Resources system = Resources.getSystem();
		Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
		// Converts 8 dp to whole pixels, rounded to nearest: at density 2.0, 8*2+0.5 = 16.5
		// truncates to 16.
		this.defaultSpacing = (int) ((float) 8 * system.getDisplayMetrics().density + 0.5F);
		this.defaultMargin = this.defaultSpacing;
		this.defaultPadding = this.defaultSpacing;
		this.primaryColor = Color.parseColor("#8C18171C");
		this.secondaryColor = Color.parseColor("#8C6C6D72");
		this.defaultElevation = 0;
	}

	public final float getRadius() {
		float radius = this.explicitRadius;
		// An explicitRadius of zero (the field default) or below counts as unset; with 16 px
		// spacing the radius becomes 8.
		return radius > (float) 0 ? radius : this.defaultSpacing / (float) 2;
	}
}
