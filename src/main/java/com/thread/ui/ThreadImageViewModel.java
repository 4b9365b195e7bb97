package com.thread.ui;

import android.app.Application;

import com.lannolin.BaseViewModel;
import com.lannolin.Setting;
import com.solrenix.film.video.data.ThreadImageEvent;

import org.jetbrains.annotations.NotNull;

public final class ThreadImageViewModel extends BaseViewModel {
   /**
    * Final, so it is created once with the view model and never replaced.
    */
   @NotNull
   public final Setting<ThreadImageEvent> imageEvents = new Setting<>();

   public ThreadImageViewModel(@NotNull Application application) {
      super(application);
   }
}
