package com.quatabex;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringBundleProperty extends BundleProperty<String> {
    public StringBundleProperty(@NotNull String defaultValue, @Nullable String key) {
        super(key, defaultValue);
        Intrinsics.checkNotNullParameter(defaultValue, "default");
    }

    /** Kotlin's form: by StringBundleProperty("default"), the key being the property's name. */
    public StringBundleProperty(@NotNull String defaultValue) {
        this(defaultValue, null);
    }

    /** Kotlin's form: by StringBundleProperty(), an empty default under the property's name. */
    public StringBundleProperty() {
        this("", null);
    }

    // Bit 0 of the mask selects an empty default value.
    public StringBundleProperty(String defaultValue, int mask) {
        // Other mask bits are ignored and the key is always null: mask 3 gives "", mask 2 keeps
        // defaultValue.
        this((mask & 1) != 0 ? "" : defaultValue, null);
    }

    @Override
    @NotNull
    public String readFromBundle(@NotNull Bundle bundle, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "field");
        Object obj = bundle.get(str);
        String bundleProperty = this.defaultValue;

        // Numbers use toString, so Integer 42 gives "42" and Double 1.0 gives "1.0"; other types
        // give the default.
        if (obj == null) {
            return bundleProperty;
        } else if (obj instanceof Number) {
            // anything number will be converted to a string
            return "" + obj;
        } else if (obj instanceof String) {
            return (String) obj;
        } else {
            return bundleProperty;
        }
    }

    /** A var's write (Kotlin's "var x by StringBundleProperty()"): into the activity's extras or the fragment's arguments. */
    public final void setValue(@NotNull Object thisRef, @NotNull kotlin.reflect.KProperty<?> property, @NotNull String value) {
        String name = this.key == null ? property.getName() : this.key;
        if (thisRef instanceof android.app.Activity) {
            ((android.app.Activity) thisRef).getIntent().putExtra(name, value);
        } else if (thisRef instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) thisRef;
            if (fragment.getArguments() == null) fragment.setArguments(new Bundle());
            fragment.getArguments().putString(name, value);
        }
    }
}
