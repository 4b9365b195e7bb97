/*
 * Supplies an Application.ActivityLifecycleCallbacks whose seven callbacks do nothing except
 * Kotlin null checks on their non-null parameters. It can be registered as-is or subclassed. Only
 * onActivityCreated and onActivityResumed can be overridden; the other five are final, so a
 * subclass cannot react to start, pause, stop, destroy or state saving.
 */
package com.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
  @Override
  public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
    // Throws when activity is null; the bundle is declared nullable and is left unchecked.
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivityDestroyed(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivityPaused(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityResumed(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  @Override
  public final void onActivityStarted(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public final void onActivityStopped(@NotNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
