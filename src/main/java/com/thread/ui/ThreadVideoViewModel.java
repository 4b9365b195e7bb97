package com.thread.ui;

import android.app.Application;

import com.lannolin.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Adds nothing to BaseViewModel beyond taking the Application.
 */
public final class ThreadVideoViewModel extends BaseViewModel {
   public ThreadVideoViewModel(@NotNull Application application) {
      super(application);
   }
}
