/*
 * Application-scoped view model that exposes one VersionedLiveData of untyped events; the field is
 * final and created with the model, so every observer shares the same instance.
 */
package com.callatra.sections;

import android.app.Application;

import com.velmetia.VersionedLiveData;
import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class AppViewModel extends AndroidViewModel {
   @NotNull
   public final VersionedLiveData<Object> eventLiveData = new VersionedLiveData<>();

   public AppViewModel(@NotNull Application application) {
      super(application);
   }
}
