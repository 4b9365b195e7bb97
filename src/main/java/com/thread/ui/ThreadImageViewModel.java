/*
 * Holds one MutableLiveData of ThreadImageEvent. It starts with no value, so observers receive
 * nothing until some caller sets or posts one.
 */
package com.thread.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import com.solrenix.film.video.data.ThreadImageEvent;

import org.jetbrains.annotations.NotNull;

public final class ThreadImageViewModel extends AndroidViewModel {
   @NotNull
   public final MutableLiveData<ThreadImageEvent> imageEvents = new MutableLiveData<>();

   public ThreadImageViewModel(@NotNull Application application) {
      super(application);
   }
}
