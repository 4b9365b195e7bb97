/*
 * Reads a value for a Kotlin delegated property from an Activity's intent extras or a Fragment's
 * arguments. Subclasses decide how a bundle entry is converted. The bundle key is the configured
 * key or, when that is null, the property's name. A missing intent, extras or arguments bundle, or
 * any other kind of owner, yields defaultValue.
 */
package com.quatabex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BundleProperty<T> {
    public final T defaultValue;
    @Nullable
    public final String key;

    public BundleProperty(@Nullable String key, T defaultValue) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public abstract T readFromBundle(@NotNull Bundle extras, @NotNull String key);

    /**
     * Only the presence of the bundle is checked here. A missing key inside the bundle is left to
     * readFromBundle, which in the subclasses shown returns defaultValue.
     */
    public final T getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        if (thisRef instanceof Activity) {
            Intent intent = ((Activity) thisRef).getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    return readFromBundle(extras, this.key == null ? property.getName() : this.key);
                }
            }
        } else if (thisRef instanceof Fragment) {
            Bundle args = ((Fragment) thisRef).getArguments();
            if (args != null) {
                return readFromBundle(args, this.key == null ? property.getName() : this.key);
            }
        }
        return defaultValue;
    }
}
