/*
 * Observable property delegate that, after each assignment, runs every no-argument callback in the
 * config's listeners list, in list order. ObservableProperty calls afterChange even when the new
 * value equals the old one, and neither value is passed to the callbacks.
 */
package com.belrolin.util;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate that notifies every listener of the [SkeletonConfig]
 * when the observed property changes.
 */
public final class SkeletonUpdateTask extends ObservableProperty<Object> {

    public final Object target;
    public final SkeletonConfig config;

    public SkeletonUpdateTask(Object target, Object property, SkeletonConfig config) {
        // The initial value goes to ObservableProperty, which holds it; target is stored but not
        // read in this class.
        super(property);

        this.target = target;
        this.config = config;
    }

    @Override
    public final void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      for (Function0 listener : (ArrayList<Function0>) config.listeners) {
          listener.invoke();
      }
    }

}
