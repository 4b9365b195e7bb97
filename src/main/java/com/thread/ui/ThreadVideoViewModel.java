package com.thread.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Adds nothing to AndroidViewModel beyond taking the Application.
 */
public final class ThreadVideoViewModel extends AndroidViewModel {
   public ThreadVideoViewModel(@NotNull Application application) {
      super(application);
   }
}
