package com.home.ads;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import com.viewmodel.BaseViewModelFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the application to BaseViewModelFactory; application must not be null.
 */
public final class AppViewModelFactory extends BaseViewModelFactory {
   public AppViewModelFactory(@NotNull Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
