/*
 * Holds one container id and its activity's support FragmentManager, along with a static map from
 * string keys to fragment factories that all instances share. Companion.register fills the map.
 * Registering a key a second time replaces its factory but keeps that key's original position in
 * the LinkedHashMap order.
 */
package com.app.jet.fragment;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentRegistry
{
    @IdRes
    public final int containerId;

    @NotNull
    public final FragmentManager fragmentManager;

    @Nullable
    public Fragment currentFragment;

    @NotNull
    public static final LinkedHashMap<String, Function0<Fragment>> fragmentFactories;

    public FragmentRegistry(@NotNull
    FragmentActivity activity, @IdRes
    int containerId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    static {
        // Static, so registrations last for the whole process and are seen by every registry.
        fragmentFactories = new LinkedHashMap<String, Function0<Fragment>>();
    }

    public static final class Companion
    {
        // Registers a factory that creates instances of the given fragment class under the key.
        public static void register(@NotNull Class clazz, @NotNull String key) {
            // The factory is stored, not called, so no fragment is created until its invoke runs.
            FragmentRegistry.fragmentFactories.put(key, new FragmentFactory(clazz));
        }
    }
}
