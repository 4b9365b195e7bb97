/*
 * Chooses, once when the class is loaded, the Delay implementation stored in dispatcher. The main
 * dispatcher is used only if a system property asks for it and that dispatcher implements Delay.
 * In every other case DefaultExecutor is used.
 */
package com.norderel;

import com.internal.Config;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import org.jetbrains.annotations.NotNull;

public final class MainDispatcherHolder {
  @NotNull
  public static final Delay dispatcher;

  static {
    int configValue = Config.VALUE;
    String mainDelayProperty = null;

    // Reading a property can throw SecurityException; the exception is swallowed, so the property
    // then counts as absent and the fallback applies.
    try {
      mainDelayProperty = System.getProperty("kotlinx.coroutines.main.delay");
    } catch (SecurityException e) {
    }

    boolean useMain;
    // Only "true", in any case, enables the main dispatcher; absent or other values fall back to
    // DefaultExecutor.
    if (mainDelayProperty != null) {
      useMain = Boolean.parseBoolean(mainDelayProperty);
    } else {
      useMain = false;
    }

    Delay delay;
    if (useMain) {
      DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
      MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
      // The main dispatcher is initialized before its type is tested, so its use as the delay
      // source is prepared at this point.
      mainDispatcher.ensureInitialized();
      // A main dispatcher that does not implement Delay yields null here, and the branch below
      // replaces it with DefaultExecutor.
      delay = mainDispatcher instanceof Delay ? (Delay) mainDispatcher : null;
      if (delay == null) {
        delay = DefaultExecutor.INSTANCE;
      }
    } else {
      delay = DefaultExecutor.INSTANCE;
    }

    dispatcher = delay;
  }
}
