package com.callatra.sections;

import android.app.Application;

import com.velmetia.VersionedLiveData;
import com.lannolin.ApplicationViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one application-scoped event stream; its payloads are untyped, so observers must check
 * what they receive.
 */
public final class AppViewModel extends ApplicationViewModel {
   @NotNull
   public final VersionedLiveData<Object> eventLiveData = new VersionedLiveData<>();

   public AppViewModel(@NotNull Application application) {
      super(application);
   }
}
