/*
 * Int form of the bundle property, with no fixed key and a default of 0. It reads numbers directly
 * and strings through NumberParser, and falls back to 0 for anything else. It writes ints into an
 * activity's intent extras or a fragment's arguments.
 */
package com.quatabex;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.calnodor.regex.NumberParser;

import org.jetbrains.annotations.NotNull;

public final class IntBundleProperty extends BundleProperty<Integer> {
    public IntBundleProperty() {
        super(null, 0);
    }

    @Override
    public Integer readFromBundle(@NotNull Bundle extras, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "field");

        Object obj = extras.get(key);

        if (obj == null) {
            return this.defaultValue; // no value set
        }
        if (obj instanceof Number) {
            // intValue narrows other number types: a Long of 4294967297 gives 1, and a Double of
            // 2.9 gives 2.
            return ((Number) obj).intValue(); // regular integer
        }
        if (obj instanceof String) {
            // numbers passed as strings
            Integer parsed = NumberParser.parseIntOrNull((String) obj);
            return parsed != null ? parsed : this.defaultValue;
        }
        // Values of any other type, such as a Boolean, give the default of 0.
        return this.defaultValue;
    }

    /** A var's write (Kotlin's "var x by IntBundleProperty()"): into the activity's extras or the fragment's arguments. */
    public final void setValue(@NotNull Object thisRef, @NotNull kotlin.reflect.KProperty<?> property, int value) {
        String name = this.key == null ? property.getName() : this.key;
        if (thisRef instanceof android.app.Activity) {
            ((android.app.Activity) thisRef).getIntent().putExtra(name, value);
        } else if (thisRef instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) thisRef;
            // A fragment without arguments gets a new bundle so putInt has a target. A fragment
            // whose arguments exist keeps its other entries. An owner that is neither an activity
            // nor a fragment is left unchanged.
            if (fragment.getArguments() == null) fragment.setArguments(new Bundle());
            fragment.getArguments().putInt(name, value);
        }
    }
}
