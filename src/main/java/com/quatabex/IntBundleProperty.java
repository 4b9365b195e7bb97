package com.quatabex;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.calnodor.regex.NumberParser;

import org.jetbrains.annotations.NotNull;

public final class IntBundleProperty extends BundleProperty<Integer> {
    public IntBundleProperty() {
        // With no fixed key, the property name is used; absent or unusable values give 0.
        super(null, 0);
    }

    @Override
    public Integer readFromBundle(@NotNull Bundle extras, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "field");

        Object obj = extras.get(key);

        if (obj == null) {
            return this.defaultValue; // no value set
        }
        // Other Number types are narrowed: a Double 3.9 gives 3 and a Long 4294967297 gives 1.
        if (obj instanceof Number) {
            return ((Number) obj).intValue(); // regular integer
        }
        if (obj instanceof String) {
            // numbers passed as strings
            Integer parsed = NumberParser.parseIntOrNull((String) obj);
            return parsed != null ? parsed : this.defaultValue;
        }
        return this.defaultValue;
    }
}
