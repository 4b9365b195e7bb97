package com.home.ads;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the application to ViewModelProvider.AndroidViewModelFactory; application must not be null.
 */
public final class AppViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
   public AppViewModelFactory(@NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
