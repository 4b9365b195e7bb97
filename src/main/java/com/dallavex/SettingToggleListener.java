/*
 * Handles the teen-mode switch in settings. When the user has a creation timestamp, it fetches
 * user info in the global scope and passes the new state to a result handler, with an error
 * handler attached. Otherwise it applies the mode locally.
 */
package com.dallavex;

import android.widget.CompoundButton;

import com.app.httpcall.HttpFlowKt;
import com.app.api.ApiService;
import com.log.Logger2;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.SettingActivity;
import com.solrenix.film.main.ui.SettingErrorHandler;
import com.solrenix.film.main.ui.SettingResultHandler;
import com.velvarix.ServiceLocator;
import com.app.core.UserManager;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final SettingActivity activity;

  public SettingToggleListener(SettingActivity settingActivity) {
    this.activity = settingActivity;
  }

  @Override // android.widget.CompoundButton.OnCheckedChangeListener
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    SettingActivity this$0 = this.activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Logger2.log("tee " + z);
    // The remote path needs a created-at value on the user, and the return below keeps
    // updateTeenMode from also running in that case.
    if (UserManager.hasCreatedAt()) {
      HttpFlowKt.collectInGlobalScope(
          ((ApiService) ServiceLocator.getService(ApiService.class)).getUserInfo(),
          new SettingResultHandler(this$0, z)).onError(new SettingErrorHandler(this$0));
      return;
    }
    // Without a created-at value the switch state is applied straight away, with no network call.
    this$0.updateTeenMode(z);
  }
}
